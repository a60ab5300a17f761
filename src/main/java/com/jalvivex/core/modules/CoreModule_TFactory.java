package com.jalvivex.core.modules;

import C5.a_2;

import android.content.pm.PackageManager;

import app.device3.DeviceInfo;

import i5.b_2;
import i5.c_2;

import logging.Logger2;

public final class CoreModule_TFactory implements c_2 {
  private final CoreModule module;

  private final a_2 loggerProvider;

  private final a_2 packageManagerProvider;

  public CoreModule_TFactory(
      CoreModule module, a_2 loggerProvider, a_2 packageManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  /**
   * Both providers are resolved again on every call. The casts throw ClassCastException if a
   * provider yields another type.
   */
  @Override
  public DeviceInfo get() {
    return provideAppInfo(
        module, (Logger2) loggerProvider.get(), (PackageManager) packageManagerProvider.get());
  }

  public static CoreModule_TFactory create(
      CoreModule module, a_2 loggerProvider, a_2 packageManagerProvider) {
    return new CoreModule_TFactory(module, loggerProvider, packageManagerProvider);
  }

  /**
   * This static form builds the value without a factory instance, from arguments the caller has
   * already resolved.
   */
  public static DeviceInfo provideAppInfo(
      CoreModule instance, Logger2 logger, PackageManager packageManager) {
    return b_2.d(instance.provideInstalledAppsTracker(logger, packageManager));
  }
}
