/*
 * Builds a LockdownStatusBarCollapserService from a LockdownNotificationManager and a Logger2 by
 * calling CoreModule.provideLockdownStatusBarCollapserService. Both dependencies stay behind
 * providers until get runs, so building this factory does not yet build a notification manager.
 * The static helper forwards both values to the module and refuses a null result by throwing a
 * NullPointerException.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jalvivex.core.lockdown.LockdownNotificationManager;
import com.jalvivex.core.lockdown.LockdownStatusBarCollapserService;

import logging.Logger2;

public final class CoreModule_ProvideLockdownStatusBarCollapserServiceFactory implements Factory<LockdownStatusBarCollapserService> {
  private final CoreModule module;

  private final Provider<LockdownNotificationManager> notificationManagerProvider;

  private final Provider<Logger2> loggerProvider;

  public CoreModule_ProvideLockdownStatusBarCollapserServiceFactory(CoreModule module,
      Provider<LockdownNotificationManager> notificationManagerProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LockdownStatusBarCollapserService get() {
    // Arguments are evaluated left to right, so the notification manager is obtained before the
    // logger; this order matters only if either provider has side effects. No instance is kept, so
    // every get calls the module again.
    return provideLockdownStatusBarCollapserService(module, notificationManagerProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideLockdownStatusBarCollapserServiceFactory create(CoreModule module,
      Provider<LockdownNotificationManager> notificationManagerProvider,
      Provider<Logger2> loggerProvider) {
    return new CoreModule_ProvideLockdownStatusBarCollapserServiceFactory(module, notificationManagerProvider, loggerProvider);
  }

  public static LockdownStatusBarCollapserService provideLockdownStatusBarCollapserService(
      CoreModule module, LockdownNotificationManager notificationManager, Logger2 logger) {
    return Preconditions.checkNotNullFromProvides(module.provideLockdownStatusBarCollapserService(notificationManager, logger));
  }
}
