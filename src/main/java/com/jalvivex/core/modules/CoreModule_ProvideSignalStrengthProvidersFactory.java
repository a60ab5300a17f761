/*
 * Yields a Set of SignalLevelEvaluator objects from CoreModule.provideSignalStrengthProviders,
 * given a Logger2. get() reads the logger supplier each time and hands it to the static method.
 * That method forwards it and throws a NullPointerException if the module returns a null set; an
 * empty set passes the check.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.Set;

import signal.SignalLevelEvaluator;

public final class CoreModule_ProvideSignalStrengthProvidersFactory implements Factory<Set<SignalLevelEvaluator>> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideSignalStrengthProvidersFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Set<SignalLevelEvaluator> get() {
    // Each get() makes a fresh module call, so the set holds whatever the module builds at that
    // moment.
    return provideSignalStrengthProviders(module, loggerProvider.get());
  }

  public static CoreModule_ProvideSignalStrengthProvidersFactory create(CoreModule module,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideSignalStrengthProvidersFactory(module, loggerProvider);
  }

  /**
   * Static path for callers that already hold a Logger2.
   */
  public static Set<SignalLevelEvaluator> provideSignalStrengthProviders(CoreModule instance,
      Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignalStrengthProviders(logger));
  }
}
