/*
 * Obtains a DataSource from the module's providePolicyManager, built from storage (AppDaoSet) and
 * a logger. Both providers are read on each get(), storage first, and the module's result is
 * rejected if null.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device2.DataSource;

import app.storage.AppDaoSet;

import logging.Logger2;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VeldaTraModule_ProvidePolicyManagerFactory implements Factory<DataSource> {
  private final VeldaTraModule module;

  private final Provider<AppDaoSet> storageProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvidePolicyManagerFactory(VeldaTraModule module,
      Provider<AppDaoSet> storageProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DataSource get() {
    // Storage is resolved before the logger. A failure in either stops the module from being
    // called.
    return providePolicyManager(module, storageProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvidePolicyManagerFactory create(
      VeldaTraModule module, Provider<AppDaoSet> storageProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvidePolicyManagerFactory(module, storageProvider, loggerProvider);
  }

  /**
   * Accepts storage and a logger that are already resolved, skipping the providers but keeping the
   * null check.
   */
  public static DataSource providePolicyManager(VeldaTraModule instance, AppDaoSet storage,
      Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePolicyManager(storage, logger));
  }
}
