/*
 * Provides a SafeBrowserPolicyManager, built by CoreModule.provideSafeBrowserPolicyManager from a
 * Logger2, DeviceSettings and a WhiteLabelManager. The module and three suppliers are stored once.
 * Each get() reads the three suppliers in that order and passes their values through the static
 * provideSafeBrowserPolicyManager. That method calls the module and throws a NullPointerException
 * if it returns null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import logging.Logger2;

import app.device2.DeviceSettings;

import app.device2.WhiteLabelManager;

import com.jalvivex.core.urlmgmt.SafeBrowserPolicyManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideSafeBrowserPolicyManagerFactory implements Factory<SafeBrowserPolicyManager> {
  private final CoreModule module;

  /**
   * This is a Logger2, not the com.jalvivex.core.Logger used by several other factories in this
   * package; the two types are not interchangeable in these signatures.
   */
  private final Provider<Logger2> loggerProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  /**
   * Supplies the WhiteLabelManager, the module's last argument.
   */
  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  public CoreModule_ProvideSafeBrowserPolicyManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
  }

  @Override
  public SafeBrowserPolicyManager get() {
    return provideSafeBrowserPolicyManager(module, loggerProvider.get(), applicationSettingsProvider.get(), whitelabelManagerProvider.get());
  }

  public static CoreModule_ProvideSafeBrowserPolicyManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider) {
    return new CoreModule_ProvideSafeBrowserPolicyManagerFactory(module, loggerProvider, applicationSettingsProvider, whitelabelManagerProvider);
  }

  /**
   * Lets a caller holding the three dependencies get the same checked result without a Provider.
   */
  public static SafeBrowserPolicyManager provideSafeBrowserPolicyManager(CoreModule instance,
      Logger2 logger, DeviceSettings deviceSettings, WhiteLabelManager whiteLabelManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafeBrowserPolicyManager(logger, deviceSettings, whiteLabelManager));
  }
}
