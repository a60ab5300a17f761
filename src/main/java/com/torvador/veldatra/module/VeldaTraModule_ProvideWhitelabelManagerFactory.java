/*
 * Asks VeldaTraModule.provideWhitelabelManager for a WhiteLabelManager, passing the logger
 * resolved from its provider. The result is not held, so repeated get calls reach the module each
 * time.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import logging.Logger2;

import app.device2.WhiteLabelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideWhitelabelManagerFactory implements Factory<WhiteLabelManager> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideWhitelabelManagerFactory(VeldaTraModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WhiteLabelManager get() {
    // The logger is resolved on each call before the module method runs.
    return provideWhitelabelManager(module, loggerProvider.get());
  }

  public static VeldaTraModule_ProvideWhitelabelManagerFactory create(
      VeldaTraModule module, Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideWhitelabelManagerFactory(module, loggerProvider);
  }

  /**
   * Static form used when the logger is already at hand.
   */
  public static WhiteLabelManager provideWhitelabelManager(VeldaTraModule instance,
      Logger2 logger) {
    // A null manager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWhitelabelManager(logger));
  }
}
