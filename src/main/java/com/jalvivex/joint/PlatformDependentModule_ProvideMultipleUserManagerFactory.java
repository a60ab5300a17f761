package com.jalvivex.joint;

import C5.a_2;

import app.logging.Logger2;

import app.control.ApplicationControlManager;

import android.content.ComponentName;

import app.device2.DeviceSettings;

import app.device4.MultipleUserManager;

import i5.b_2;
import i5.c_2;

/**
 * Supplies a MultipleUserManager. Here the settings provider comes before the logger, unlike
 * several sibling factories where the logger directly follows the platform.
 */
public final class PlatformDependentModule_ProvideMultipleUserManagerFactory implements c_2 {
  private final PlatformDependentModule module;

  private final a_2 platformProvider;

  private final a_2 applicationSettingsProvider;

  private final a_2 loggerProvider;

  private final a_2 adminComponentNameProvider;

  private final a_2 applicationControlManagerProvider;

  /**
   * Every parameter is an a_2, so passing loggerProvider and applicationSettingsProvider in
   * swapped order compiles and only fails in get() with a ClassCastException.
   */
  public PlatformDependentModule_ProvideMultipleUserManagerFactory(PlatformDependentModule module,
      a_2 platformProvider,
      a_2 applicationSettingsProvider, a_2 loggerProvider,
      a_2 adminComponentNameProvider,
      a_2 applicationControlManagerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.adminComponentNameProvider = adminComponentNameProvider;
    this.applicationControlManagerProvider = applicationControlManagerProvider;
  }

  @Override
  public MultipleUserManager get() {
    // Each get() fetches all five values again and needs a non-null platform Integer to unbox.
    return provideMultipleUserManager(module, (Integer) platformProvider.get(), (DeviceSettings) applicationSettingsProvider.get(), (Logger2) loggerProvider.get(), (ComponentName) adminComponentNameProvider.get(), (ApplicationControlManager) applicationControlManagerProvider.get());
  }

  public static PlatformDependentModule_ProvideMultipleUserManagerFactory create(
      PlatformDependentModule module, a_2 platformProvider,
      a_2 applicationSettingsProvider, a_2 loggerProvider,
      a_2 adminComponentNameProvider,
      a_2 applicationControlManagerProvider) {
    return new PlatformDependentModule_ProvideMultipleUserManagerFactory(module, platformProvider, applicationSettingsProvider, loggerProvider, adminComponentNameProvider, applicationControlManagerProvider);
  }

  public static MultipleUserManager provideMultipleUserManager(PlatformDependentModule instance,
      int platform, DeviceSettings applicationSettings, Logger2 logger,
      ComponentName adminComponentName, ApplicationControlManager applicationControlManager2) {
    return (MultipleUserManager) b_2.d(instance.provideMultipleUserManager(platform, applicationSettings, logger, adminComponentName, applicationControlManager2));
  }
}
