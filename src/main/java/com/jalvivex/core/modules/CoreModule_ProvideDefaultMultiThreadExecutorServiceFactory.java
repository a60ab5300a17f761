package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger2;

import i5.b_2;
import i5.c_2;

import java.util.concurrent.ExecutorService;

/**
 * Returns whatever ExecutorService CoreModule builds with the logger. Since get() calls the module
 * each time, a repeat call could yield a separate pool unless CoreModule prevents it.
 */
public final class CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory implements c_2<ExecutorService> {
  private final CoreModule module;

  private final a_2<Logger2> loggerProvider;

  public CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory(CoreModule module,
      a_2<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExecutorService get() {
    return provideDefaultMultiThreadExecutorService(module, loggerProvider.get());
  }

  public static CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory create(
      CoreModule module, a_2<Logger2> loggerProvider) {
    return new CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory(module, loggerProvider);
  }

  public static ExecutorService provideDefaultMultiThreadExecutorService(CoreModule instance,
      Logger2 logger) {
    return b_2.d(instance.provideDefaultMultiThreadExecutorService(logger));
  }
}
