package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import i5.b_2;
import i5.c_2;

import java.util.Set;

import signal.SignalLevelEvaluator;

/**
 * Yields a whole Set of SignalLevelEvaluator from one module call, built with the logger. Each
 * get() asks the module for the set again.
 */
public final class CoreModule_ProvideSignalStrengthProvidersFactory implements c_2<Set<SignalLevelEvaluator>> {
  private final CoreModule module;

  private final a_2<Logger> loggerProvider;

  public CoreModule_ProvideSignalStrengthProvidersFactory(CoreModule module,
      a_2<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Set<SignalLevelEvaluator> get() {
    return provideSignalStrengthProviders(module, loggerProvider.get());
  }

  public static CoreModule_ProvideSignalStrengthProvidersFactory create(CoreModule module,
      a_2<Logger> loggerProvider) {
    return new CoreModule_ProvideSignalStrengthProvidersFactory(module, loggerProvider);
  }

  /**
   * Static path for callers that already hold a Logger.
   */
  public static Set<SignalLevelEvaluator> provideSignalStrengthProviders(CoreModule instance,
      Logger logger) {
    return b_2.d(instance.provideSignalStrengthProviders(logger));
  }
}
