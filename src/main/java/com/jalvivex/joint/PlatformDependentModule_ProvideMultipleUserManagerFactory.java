/*
 * Produces a MultipleUserManager by fetching the platform number, DeviceSettings, a Logger2, the
 * admin ComponentName and an ApplicationControlManager from five providers and handing them to
 * PlatformDependentModule.provideMultipleUserManager. Settings come before the logger here, and
 * the constructor, create, get and the static method all keep that order. The static method adds
 * the null check on the module's result.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import logging.Logger2;

import app.control.ApplicationControlManager;

import android.content.ComponentName;

import app.device2.DeviceSettings;

import app.device4.MultipleUserManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlatformDependentModule_ProvideMultipleUserManagerFactory implements Factory {
  private final PlatformDependentModule module;

  /**
   * Yields the platform as an Integer that get() unboxes to int. A null value fails there with
   * NullPointerException.
   */
  private final Provider platformProvider;

  private final Provider applicationSettingsProvider;

  private final Provider loggerProvider;

  private final Provider adminComponentNameProvider;

  private final Provider applicationControlManagerProvider;

  /**
   * Every parameter is an Provider, so passing loggerProvider and applicationSettingsProvider in
   * swapped order compiles and only fails in get() with a ClassCastException.
   */
  public PlatformDependentModule_ProvideMultipleUserManagerFactory(PlatformDependentModule module,
      Provider platformProvider,
      Provider applicationSettingsProvider, Provider loggerProvider,
      Provider adminComponentNameProvider,
      Provider applicationControlManagerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.loggerProvider = loggerProvider;
    this.adminComponentNameProvider = adminComponentNameProvider;
    this.applicationControlManagerProvider = applicationControlManagerProvider;
  }

  /**
   * Each call re-reads all five providers in parameter order and calls the module again. No
   * MultipleUserManager is kept.
   */
  @Override
  public MultipleUserManager get() {
    return provideMultipleUserManager(module, (Integer) platformProvider.get(), (DeviceSettings) applicationSettingsProvider.get(), (Logger2) loggerProvider.get(), (ComponentName) adminComponentNameProvider.get(), (ApplicationControlManager) applicationControlManagerProvider.get());
  }

  public static PlatformDependentModule_ProvideMultipleUserManagerFactory create(
      PlatformDependentModule module, Provider platformProvider,
      Provider applicationSettingsProvider, Provider loggerProvider,
      Provider adminComponentNameProvider,
      Provider applicationControlManagerProvider) {
    return new PlatformDependentModule_ProvideMultipleUserManagerFactory(module, platformProvider, applicationSettingsProvider, loggerProvider, adminComponentNameProvider, applicationControlManagerProvider);
  }

  /**
   * Passes the five values unchanged as the module's arguments, in the same order. A null return
   * from the module is turned into a NullPointerException.
   */
  public static MultipleUserManager provideMultipleUserManager(PlatformDependentModule instance,
      int platform, DeviceSettings applicationSettings, Logger2 logger,
      ComponentName adminComponentName, ApplicationControlManager applicationControlManager2) {
    return (MultipleUserManager) Preconditions.checkNotNullFromProvides(instance.provideMultipleUserManager(platform, applicationSettings, logger, adminComponentName, applicationControlManager2));
  }
}
