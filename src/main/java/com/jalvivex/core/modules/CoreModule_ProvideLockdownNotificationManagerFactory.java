/*
 * Produces a LockdownNotificationManager from CoreModule.provideLockdownNotificationManager, given
 * a Logger2. The factory holds the module and a logger provider, and get resolves the logger at
 * call time. It passes the logger through the static helper, whose null check turns a null module
 * result into a NullPointerException.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvivex.core.lockdown.LockdownNotificationManager;

import logging.Logger2;

public final class CoreModule_ProvideLockdownNotificationManagerFactory implements Factory<LockdownNotificationManager> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideLockdownNotificationManagerFactory(CoreModule module,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LockdownNotificationManager get() {
    // Nothing is cached here, so each get call reaches the module again with a freshly resolved
    // logger.
    return provideLockdownNotificationManager(module, loggerProvider.get());
  }

  public static CoreModule_ProvideLockdownNotificationManagerFactory create(CoreModule module,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideLockdownNotificationManagerFactory(module, loggerProvider);
  }

  public static LockdownNotificationManager provideLockdownNotificationManager(CoreModule module,
      Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(module.provideLockdownNotificationManager(logger));
  }
}
