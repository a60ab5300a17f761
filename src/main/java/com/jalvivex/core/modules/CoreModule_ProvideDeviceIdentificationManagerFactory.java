/*
 * Supplies DeviceBuildInfo from CoreModule.provideDeviceIdentificationManager, whose only input is
 * a Logger2. get() resolves the logger and delegates to the static helper, which throws
 * NullPointerException if the module returns null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import device.info.DeviceBuildInfo;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CoreModule_ProvideDeviceIdentificationManagerFactory implements Factory<DeviceBuildInfo> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideDeviceIdentificationManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceBuildInfo get() {
    // Nothing is cached, so each call resolves the logger again and runs the module method again.
    return provideDeviceIdentificationManager(module, loggerProvider.get());
  }

  public static CoreModule_ProvideDeviceIdentificationManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideDeviceIdentificationManagerFactory(module, loggerProvider);
  }

  public static DeviceBuildInfo provideDeviceIdentificationManager(CoreModule instance,
      Logger2 logger) {
    // The produced type, DeviceBuildInfo, is the type the debug-report factory takes as input.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceIdentificationManager(logger));
  }
}
