/*
 * Supplies the AppDaoSet built by CoreModule.provideStorageProvider from a Logger2. The logger
 * provider is resolved on each get, and a NullPointerException is thrown if the module returns
 * null.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.storage.AppDaoSet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_ProvideStorageProviderFactory implements Factory<AppDaoSet> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideStorageProviderFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppDaoSet get() {
    return provideStorageProvider(module, loggerProvider.get());
  }

  public static CoreModule_ProvideStorageProviderFactory create(CoreModule module,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideStorageProviderFactory(module, loggerProvider);
  }

  /**
   * Static entry that bypasses the provider and takes a logger that is already resolved. The null
   * check on the module's result still applies.
   */
  public static AppDaoSet provideStorageProvider(CoreModule instance, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageProvider(logger));
  }
}
