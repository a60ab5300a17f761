package com.jalvivex.core.modules;

import C5.a_2;

import device.info.DeviceBuildInfo;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

/**
 * Produces DeviceBuildInfo from a logger alone. The class name says identification manager, but
 * the value is the DeviceBuildInfo type the debug report factory also takes.
 */
public final class CoreModule_ProvideDeviceIdentificationManagerFactory implements c_2<DeviceBuildInfo> {
  private final CoreModule module;

  private final a_2<Logger2> loggerProvider;

  public CoreModule_ProvideDeviceIdentificationManagerFactory(CoreModule module,
      a_2<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceBuildInfo get() {
    return provideDeviceIdentificationManager(module, loggerProvider.get());
  }

  public static CoreModule_ProvideDeviceIdentificationManagerFactory create(CoreModule module,
      a_2<Logger2> loggerProvider) {
    return new CoreModule_ProvideDeviceIdentificationManagerFactory(module, loggerProvider);
  }

  public static DeviceBuildInfo provideDeviceIdentificationManager(CoreModule instance,
      Logger2 logger) {
    return b_2.d(instance.provideDeviceIdentificationManager(logger));
  }
}
