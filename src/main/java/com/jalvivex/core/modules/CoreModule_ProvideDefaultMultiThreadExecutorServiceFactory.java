/*
 * Supplies an ExecutorService made by CoreModule.provideDefaultMultiThreadExecutorService from a
 * Logger2. get() resolves the logger and calls the static helper, which throws
 * NullPointerException if the module returns null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

public final class CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory implements Factory<ExecutorService> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExecutorService get() {
    // This class keeps no reference to the executor it returns, so shutting it down is left to its
    // receivers or the module. Repeated calls return whatever the module hands back each time.
    return provideDefaultMultiThreadExecutorService(module, loggerProvider.get());
  }

  public static CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory create(
      CoreModule module, Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideDefaultMultiThreadExecutorServiceFactory(module, loggerProvider);
  }

  public static ExecutorService provideDefaultMultiThreadExecutorService(CoreModule instance,
      Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultMultiThreadExecutorService(logger));
  }
}
