/*
 * Builds a BlockedItemOptionsProvider by passing six resolved dependencies to the module's
 * provideBlockedAreaConstructor. The constructor and create only store the module and six
 * providers, and nothing is resolved until get(). get() then reads one value from each provider
 * and hands them to the static method, which rejects a null result from the module.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device2.WhiteLabelManager;

import app.device4.ApplicationManager;

import com.jalvivex.core.applications.PreferredBrowserHolder;

import app.device4.UsageLimiter;

import app.veldatra.settings.VeldaTraSettings;

import logging.Logger2;

import blocking.BlockedItemOptionsProvider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Supplies a BlockedItemOptionsProvider by delegating to VeldaTraModule. Nothing is stored
 * here, so every get() asks the module again. Sharing one instance depends on caching outside this
 * class.
 */
public final class VeldaTraModule_ProvideBlockedAreaConstructorFactory implements Factory<BlockedItemOptionsProvider> {
  /**
   * Nothing here checks this for null, so a null module shows up as a NullPointerException on the
   * first get(), not at construction.
   */
  private final VeldaTraModule module;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<PreferredBrowserHolder> preferredBrowserHolderProvider;

  /**
   * Supplies the UsageLimiter that the module receives as its perAppUsageController argument, the
   * fifth of six.
   */
  private final Provider<UsageLimiter> perAppUsageControllerProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Only stores references and queries no provider, so this object can be built before any of its
   * dependencies can be produced.
   */
  public VeldaTraModule_ProvideBlockedAreaConstructorFactory(
      VeldaTraModule module, Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<UsageLimiter> perAppUsageControllerProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.settingsProvider = settingsProvider;
    this.preferredBrowserHolderProvider = preferredBrowserHolderProvider;
    this.perAppUsageControllerProvider = perAppUsageControllerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BlockedItemOptionsProvider get() {
    // Java evaluates arguments left to right, so the providers are read in order from white-label
    // manager to logger. If one throws, the ones after it are not asked. Every call reads all six
    // again.
    return provideBlockedAreaConstructor(module, whitelabelManagerProvider.get(), applicationManagerProvider.get(), settingsProvider.get(), preferredBrowserHolderProvider.get(), perAppUsageControllerProvider.get(), loggerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same seven arguments; no provider is
   * read here either.
   */
  public static VeldaTraModule_ProvideBlockedAreaConstructorFactory create(
      VeldaTraModule module, Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<VeldaTraSettings> settingsProvider,
      Provider<PreferredBrowserHolder> preferredBrowserHolderProvider,
      Provider<UsageLimiter> perAppUsageControllerProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideBlockedAreaConstructorFactory(module, whitelabelManagerProvider, applicationManagerProvider, settingsProvider, preferredBrowserHolderProvider, perAppUsageControllerProvider, loggerProvider);
  }

  /**
   * Can be called with dependencies that are already resolved, skipping the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
   * never hands null to dependents.
   */
  public static BlockedItemOptionsProvider provideBlockedAreaConstructor(
      VeldaTraModule instance, WhiteLabelManager whitelabelManager,
      ApplicationManager applicationManager, VeldaTraSettings settings,
      PreferredBrowserHolder preferredBrowserHolder, UsageLimiter perAppUsageController,
      Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedAreaConstructor(whitelabelManager, applicationManager, settings, preferredBrowserHolder, perAppUsageController, logger));
  }
}
