package com.jalvivex.joint;

import C5.a_2;

import app.logging.Logger2;

import app.license.LicenseClient;
import app.license.LicenseManager;

import app.device2.DeviceSettings;

import i5.b_2;
import i5.c_2;

/**
 * Supplies the LicenseManager that the device-security and OEM-launcher factories in this module
 * take as input.
 */
public final class PlatformDependentModule_ProvideLicenseManagerFactory implements c_2 {
  private final PlatformDependentModule module;

  private final a_2 platformProvider;

  private final a_2 licenseKeyProvider;

  private final a_2 loggerProvider;

  private final a_2 applicationSettingsProvider;

  public PlatformDependentModule_ProvideLicenseManagerFactory(PlatformDependentModule module,
      a_2 platformProvider, a_2 licenseKeyProvider,
      a_2 loggerProvider,
      a_2 applicationSettingsProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.licenseKeyProvider = licenseKeyProvider;
    this.loggerProvider = loggerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
  }

  @Override
  public LicenseManager get() {
    // licenseKeyProvider must yield a LicenseClient despite its name. Any other type fails this
    // cast when get() runs, not when the factory is wired. The platform Integer is unboxed and
    // must not be null.
    return provideLicenseManager(module, (Integer) platformProvider.get(), (LicenseClient) licenseKeyProvider.get(), (Logger2) loggerProvider.get(), (DeviceSettings) applicationSettingsProvider.get());
  }

  public static PlatformDependentModule_ProvideLicenseManagerFactory create(
      PlatformDependentModule module, a_2 platformProvider,
      a_2 licenseKeyProvider, a_2 loggerProvider,
      a_2 applicationSettingsProvider) {
    return new PlatformDependentModule_ProvideLicenseManagerFactory(module, platformProvider, licenseKeyProvider, loggerProvider, applicationSettingsProvider);
  }

  public static LicenseManager provideLicenseManager(PlatformDependentModule instance, int platform,
      LicenseClient licenseKey, Logger2 logger, DeviceSettings applicationSettings) {
    return (LicenseManager) b_2.d(instance.provideLicenseManager(platform, licenseKey, logger, applicationSettings));
  }
}
