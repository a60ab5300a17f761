/*
 * Dagger factory for DeviceInfo. Each get reads a Logger2 and a PackageManager from the two
 * providers, casts them, and passes them with the module to provideInstalledAppsTracker through
 * the static provideAppInfo.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import android.content.pm.PackageManager;

import app.device3.DeviceInfo;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import logging.Logger2;

public final class CoreModule_TFactory implements Factory {
  private final CoreModule module;

  private final Provider loggerProvider;

  private final Provider packageManagerProvider;

  public CoreModule_TFactory(
      CoreModule module, Provider loggerProvider, Provider packageManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public DeviceInfo get() {
    // The providers are raw, so these casts are checked only at run time. A provider wired to the
    // wrong type fails here with ClassCastException.
    return provideAppInfo(
        module, (Logger2) loggerProvider.get(), (PackageManager) packageManagerProvider.get());
  }

  public static CoreModule_TFactory create(
      CoreModule module, Provider loggerProvider, Provider packageManagerProvider) {
    return new CoreModule_TFactory(module, loggerProvider, packageManagerProvider);
  }

  /**
   * Static so callers can supply the module and arguments without a factory instance. A null from
   * the module is rejected by checkNotNullFromProvides with a NullPointerException.
   */
  public static DeviceInfo provideAppInfo(
      CoreModule instance, Logger2 logger, PackageManager packageManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstalledAppsTracker(logger, packageManager));
  }
}
