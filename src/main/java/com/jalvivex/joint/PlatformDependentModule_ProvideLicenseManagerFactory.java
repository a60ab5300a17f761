/*
 * Creates the LicenseManager from the platform number, a LicenseKeyProvider, a Logger2 and
 * DeviceSettings, each read from its own provider and forwarded to
 * PlatformDependentModule.provideLicenseManager. get() gathers and casts the inputs, and the
 * static provideLicenseManager performs the module call and rejects a null result. Only the module
 * and the four providers are kept, and nothing is cached, so each get() builds through the module
 * again.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.admin.LicenseKeyProvider;
import com.jalvivex.core.admin.LicenseManager;

import app.device2.DeviceSettings;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlatformDependentModule_ProvideLicenseManagerFactory implements Factory {
  private final PlatformDependentModule module;

  private final Provider platformProvider;

  /**
   * This is the javax.inject Provider of the key source, not the LicenseKeyProvider itself. get()
   * calls it to obtain that object.
   */
  private final Provider licenseKeyProvider;

  private final Provider loggerProvider;

  private final Provider applicationSettingsProvider;

  public PlatformDependentModule_ProvideLicenseManagerFactory(PlatformDependentModule module,
      Provider platformProvider, Provider licenseKeyProvider,
      Provider loggerProvider,
      Provider applicationSettingsProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.licenseKeyProvider = licenseKeyProvider;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public LicenseManager get() {
    // licenseKeyProvider must yield a LicenseKeyProvider. Any other type fails this
    // cast when get() runs, not when the factory is wired. The platform Integer is unboxed and
    // must not be null.
    return provideLicenseManager(module, (Integer) platformProvider.get(), (LicenseKeyProvider) licenseKeyProvider.get(), (Logger2) loggerProvider.get(), (DeviceSettings) applicationSettingsProvider.get());
  }

  public static PlatformDependentModule_ProvideLicenseManagerFactory create(
      PlatformDependentModule module, Provider platformProvider,
      Provider licenseKeyProvider, Provider loggerProvider,
      Provider applicationSettingsProvider) {
    return new PlatformDependentModule_ProvideLicenseManagerFactory(module, platformProvider, licenseKeyProvider, loggerProvider, applicationSettingsProvider);
  }

  /**
   * Does not check its arguments. Only the module's return value is checked, and a null there
   * raises NullPointerException.
   */
  public static LicenseManager provideLicenseManager(PlatformDependentModule instance, int platform,
      LicenseKeyProvider licenseKey, Logger2 logger, DeviceSettings applicationSettings) {
    return (LicenseManager) Preconditions.checkNotNullFromProvides(instance.provideLicenseManager(platform, licenseKey, logger, applicationSettings));
  }
}
