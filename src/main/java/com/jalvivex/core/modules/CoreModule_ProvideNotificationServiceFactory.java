/*
 * Builds a NotificationService from a Logger2 and an ExecutorService by calling
 * CoreModule.provideNotificationService. The constructor and create store the module and both
 * providers without resolving them. get resolves the logger and then the executor, and passes both
 * through the static helper, which throws a NullPointerException if the module returns null.
 */
package com.jalvivex.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideNotificationServiceFactory implements Factory<NotificationService> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  public CoreModule_ProvideNotificationServiceFactory(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<ExecutorService> executorServiceProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public NotificationService get() {
    // The factory keeps no instance, so each get call reaches the module, and any sharing of one
    // NotificationService depends on the module or on the providers it is given.
    return provideNotificationService(module, loggerProvider.get(), executorServiceProvider.get());
  }

  public static CoreModule_ProvideNotificationServiceFactory create(CoreModule module,
      Provider<Logger2> loggerProvider, Provider<ExecutorService> executorServiceProvider) {
    return new CoreModule_ProvideNotificationServiceFactory(module, loggerProvider, executorServiceProvider);
  }

  public static NotificationService provideNotificationService(CoreModule module, Logger2 logger,
      ExecutorService executorService) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationService(logger, executorService));
  }
}
