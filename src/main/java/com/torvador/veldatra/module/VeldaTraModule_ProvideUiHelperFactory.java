/*
 * Builds a SafeBrowserDialogHelper by resolving a logger, device settings, a secure browser
 * manager, a white-label manager and an application control manager, then handing them to
 * VeldaTraModule.provideUiHelper. get resolves all five providers on every call. The static
 * provideUiHelper does the same work for callers that already hold the values.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.control.ApplicationControlManager;
import com.jalvivex.core.applications.SecureBrowserManager;

import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

import com.jalvivex.core.ui.SafeBrowserDialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

/**
 * Dagger factory for the SafeBrowserDialogHelper built by VeldaTraModule.provideUiHelper.
 * Nothing is cached here.
 */
public final class VeldaTraModule_ProvideUiHelperFactory implements Factory<SafeBrowserDialogHelper> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  /**
   * Typed as DeviceSettings; it feeds the deviceSettings parameter of provideUiHelper.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<SecureBrowserManager> secureBrowserManagerProvider;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  private final Provider<ApplicationControlManager> applicationControlManagerProvider;

  /**
   * Stores the module and providers only; nothing is resolved here, so construction cannot fail on
   * a missing dependency.
   */
  public VeldaTraModule_ProvideUiHelperFactory(VeldaTraModule module,
      Provider<Logger2> loggerProvider, Provider<DeviceSettings> applicationSettingsProvider,
      Provider<SecureBrowserManager> secureBrowserManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<ApplicationControlManager> applicationControlManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.secureBrowserManagerProvider = secureBrowserManagerProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.applicationControlManagerProvider = applicationControlManagerProvider;
  }

  @Override
  public SafeBrowserDialogHelper get() {
    // All five provider lookups happen before the module method runs, so an exception from any of
    // them stops the helper from being built.
    return provideUiHelper(module, loggerProvider.get(), applicationSettingsProvider.get(), secureBrowserManagerProvider.get(), whitelabelManagerProvider.get(), applicationControlManagerProvider.get());
  }

  /**
   * Static entry point that wraps the same six arguments in a new factory instance.
   */
  public static VeldaTraModule_ProvideUiHelperFactory create(
      VeldaTraModule module, Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<SecureBrowserManager> secureBrowserManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<ApplicationControlManager> applicationControlManagerProvider) {
    return new VeldaTraModule_ProvideUiHelperFactory(module, loggerProvider, applicationSettingsProvider, secureBrowserManagerProvider, whitelabelManagerProvider, applicationControlManagerProvider);
  }

  public static SafeBrowserDialogHelper provideUiHelper(VeldaTraModule instance,
      Logger2 logger, DeviceSettings deviceSettings,
      SecureBrowserManager secureBrowserManager, WhiteLabelManager whiteLabelManager,
      ApplicationControlManager applicationControlManager) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideUiHelper(logger, deviceSettings, secureBrowserManager, whiteLabelManager, applicationControlManager));
  }
}
