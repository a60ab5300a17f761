package com.jalvivex.joint;

import C5.a_2;

import app.logging.Logger2;

import android.os.PowerManager;

import com.jalvivex.core.android.PowerState;

import i5.b_2;
import i5.c_2;

/**
 * Supplies a PowerState from PlatformDependentModule.provideDevicePowerManager, with the platform
 * int passed first.
 */
public final class PlatformDependentModule_ProvideDevicePowerManagerFactory implements c_2 {
  private final PlatformDependentModule module;

  private final a_2 platformProvider;

  private final a_2 powerManagerProvider;

  private final a_2 loggerProvider;

  public PlatformDependentModule_ProvideDevicePowerManagerFactory(PlatformDependentModule module,
      a_2 platformProvider, a_2 powerManagerProvider,
      a_2 loggerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PowerState get() {
    // Arguments are fetched on every get() in the order platform, PowerManager, logger. A null
    // Integer from platformProvider fails when it is unboxed.
    return provideDevicePowerManager(module, (Integer) platformProvider.get(), (PowerManager) powerManagerProvider.get(), (Logger2) loggerProvider.get());
  }

  public static PlatformDependentModule_ProvideDevicePowerManagerFactory create(
      PlatformDependentModule module, a_2 platformProvider,
      a_2 powerManagerProvider, a_2 loggerProvider) {
    return new PlatformDependentModule_ProvideDevicePowerManagerFactory(module, platformProvider, powerManagerProvider, loggerProvider);
  }

  public static PowerState provideDevicePowerManager(PlatformDependentModule instance, int platform,
      PowerManager powerManager, Logger2 logger) {
    return (PowerState) b_2.d(instance.provideDevicePowerManager(platform, powerManager, logger));
  }
}
