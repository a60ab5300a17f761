/*
 * Resolves a WhiteLabelManager and VeldaTraSettings and forwards them to
 * VeldaTraModule.provideSupportedBrowserProvider, returning the result only if it is not null.
 * get() handles the provider lookups; the static method does the module call and the null check.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device2.WhiteLabelManager;

import com.jalvivex.core.applications.SupportedBrowserProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.veldatra.settings.VeldaTraSettings;

/**
 * Supplies a SupportedBrowserProvider from the module's provideSupportedBrowserProvider, using a
 * WhiteLabelManager and VeldaTraSettings.
 */
public final class VeldaTraModule_ProvideSupportedBrowserProviderFactory implements Factory<SupportedBrowserProvider> {
  private final VeldaTraModule module;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  /**
   * VeldaTraSettings is the type produced by VeldaTraModule_ProvideVeldaTraSettingsFactory.
   */
  private final Provider<VeldaTraSettings> settingsProvider;

  public VeldaTraModule_ProvideSupportedBrowserProviderFactory(
      VeldaTraModule module,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<VeldaTraSettings> settingsProvider) {
    this.module = module;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SupportedBrowserProvider get() {
    // Both providers are queried on each call, WhiteLabelManager first; nothing is cached.
    return provideSupportedBrowserProvider(module, whitelabelManagerProvider.get(), settingsProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are not checked for null here.
   */
  public static VeldaTraModule_ProvideSupportedBrowserProviderFactory create(
      VeldaTraModule module,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<VeldaTraSettings> settingsProvider) {
    return new VeldaTraModule_ProvideSupportedBrowserProviderFactory(
        module, whitelabelManagerProvider, settingsProvider);
  }

  public static SupportedBrowserProvider provideSupportedBrowserProvider(
      VeldaTraModule instance,
      WhiteLabelManager whitelabelManager,
      VeldaTraSettings settings) {
    // A null from the module method turns into a NullPointerException here.
    return Preconditions.<SupportedBrowserProvider>checkNotNullFromProvides(
        instance.provideSupportedBrowserProvider(whitelabelManager, settings));
  }
}
