/*
 * Obtains a DeviceManager from the module's provideDeviceManager, whose only input is a Logger2.
 * Each get() reads the logger provider again, calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device3.DeviceManager;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideDeviceManagerFactory(VeldaTraModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeviceManager get() {
    // The logger is resolved before the module is called, so a failing logger provider stops the
    // module from being reached.
    return provideDeviceManager(module, loggerProvider.get());
  }

  public static VeldaTraModule_ProvideDeviceManagerFactory create(VeldaTraModule module,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideDeviceManagerFactory(module, loggerProvider);
  }

  /**
   * Accepts a logger that is already built, bypassing the provider but keeping the null check.
   */
  public static DeviceManager provideDeviceManager(VeldaTraModule instance, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManager(logger));
  }
}
