package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import app.device2.DeviceSettings;

import app.device2.WhiteLabelManager;

import com.jalvivex.core.urlmgmt.SafeBrowserPolicyManager;

import i5.b_2;
import i5.c_2;

/**
 * Builds the SafeBrowserPolicyManager from a logger, device settings and the white-label manager.
 * No built manager is held here.
 */
public final class CoreModule_ProvideSafeBrowserPolicyManagerFactory implements c_2<SafeBrowserPolicyManager> {
  private final CoreModule module;

  private final a_2<Logger> loggerProvider;

  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<WhiteLabelManager> whitelabelManagerProvider;

  public CoreModule_ProvideSafeBrowserPolicyManagerFactory(CoreModule module,
      a_2<Logger> loggerProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<WhiteLabelManager> whitelabelManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
  }

  @Override
  public SafeBrowserPolicyManager get() {
    // Suppliers are read in argument order, logger first, each once per get(), before the module
    // method runs.
    return provideSafeBrowserPolicyManager(module, loggerProvider.get(), applicationSettingsProvider.get(), whitelabelManagerProvider.get());
  }

  public static CoreModule_ProvideSafeBrowserPolicyManagerFactory create(CoreModule module,
      a_2<Logger> loggerProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<WhiteLabelManager> whitelabelManagerProvider) {
    return new CoreModule_ProvideSafeBrowserPolicyManagerFactory(module, loggerProvider, applicationSettingsProvider, whitelabelManagerProvider);
  }

  /**
   * Static form for callers holding all three dependencies. Its order must stay aligned with the
   * module method.
   */
  public static SafeBrowserPolicyManager provideSafeBrowserPolicyManager(CoreModule instance,
      Logger logger, DeviceSettings deviceSettings, WhiteLabelManager whiteLabelManager) {
    return b_2.d(instance.provideSafeBrowserPolicyManager(logger, deviceSettings, whiteLabelManager));
  }
}
