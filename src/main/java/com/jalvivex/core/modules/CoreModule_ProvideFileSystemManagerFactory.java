/*
 * Produces the ManagerContext that CoreModule.provideFileSystemManager builds from a Logger2. The
 * logger provider is stored unresolved and queried only inside get, and the static
 * provideFileSystemManager can be called directly with a logger already in hand. Both paths end in
 * checkNotNullFromProvides, which throws rather than returning null.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import logging.Logger2;

import app.device4.ManagerContext;

public final class CoreModule_ProvideFileSystemManagerFactory implements Factory<ManagerContext> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideFileSystemManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ManagerContext get() {
    return provideFileSystemManager(module, loggerProvider.get());
  }

  public static CoreModule_ProvideFileSystemManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideFileSystemManagerFactory(module, loggerProvider);
  }

  public static ManagerContext provideFileSystemManager(CoreModule module, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(module.provideFileSystemManager(logger));
  }
}
