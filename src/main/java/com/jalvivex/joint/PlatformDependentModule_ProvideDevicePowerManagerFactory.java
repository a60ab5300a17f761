/*
 * Produces a PowerState by reading the platform number, an Android PowerManager and a Logger2 from
 * three providers and passing them to PlatformDependentModule.provideDevicePowerManager. get()
 * casts and unboxes the provider values. The static method calls the module and turns a null
 * result into a NullPointerException.
 */
package com.jalvivex.joint;

import javax.inject.Provider;

import logging.Logger2;

import android.os.PowerManager;

import com.jalvivex.core.android.PowerState;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PlatformDependentModule_ProvideDevicePowerManagerFactory implements Factory {
  private final PlatformDependentModule module;

  private final Provider platformProvider;

  private final Provider powerManagerProvider;

  private final Provider loggerProvider;

  public PlatformDependentModule_ProvideDevicePowerManagerFactory(PlatformDependentModule module,
      Provider platformProvider, Provider powerManagerProvider,
      Provider loggerProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
    this.powerManagerProvider = powerManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * A null platform Integer fails on unboxing. Each call re-reads all three providers and calls
   * the module again rather than reusing an earlier PowerState.
   */
  @Override
  public PowerState get() {
    return provideDevicePowerManager(module, (Integer) platformProvider.get(), (PowerManager) powerManagerProvider.get(), (Logger2) loggerProvider.get());
  }

  public static PlatformDependentModule_ProvideDevicePowerManagerFactory create(
      PlatformDependentModule module, Provider platformProvider,
      Provider powerManagerProvider, Provider loggerProvider) {
    return new PlatformDependentModule_ProvideDevicePowerManagerFactory(module, platformProvider, powerManagerProvider, loggerProvider);
  }

  public static PowerState provideDevicePowerManager(PlatformDependentModule instance, int platform,
      PowerManager powerManager, Logger2 logger) {
    return (PowerState) Preconditions.checkNotNullFromProvides(instance.provideDevicePowerManager(platform, powerManager, logger));
  }
}
