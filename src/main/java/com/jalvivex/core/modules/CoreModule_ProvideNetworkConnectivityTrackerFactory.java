/*
 * Produces an InternetConnectionManager from CoreModule.provideNetworkConnectivityTracker, given a
 * logger, the notification service and a ConnectivityManager. get resolves the three providers at
 * call time and passes them to the static method. That method calls the module, and
 * checkNotNullFromProvides makes a null result throw.
 */
package com.jalvivex.core.modules;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.device4.InternetConnectionManager;

import javax.inject.Provider;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

public final class CoreModule_ProvideNetworkConnectivityTrackerFactory implements Factory<InternetConnectionManager> {
  private final CoreModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  @Override
  public InternetConnectionManager get() {
    // Providers are resolved from left to right, the logger first and the ConnectivityManager
    // last, before the module is called.
    return provideNetworkConnectivityTracker(
        module,
        loggerProvider.get(),
        notificationServiceProvider.get(),
        connectivityManagerProvider.get());
  }

  public CoreModule_ProvideNetworkConnectivityTrackerFactory(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  public static InternetConnectionManager provideNetworkConnectivityTracker(
      CoreModule instance,
      Logger2 logger,
      NotificationService notificationService,
      ConnectivityManager connectivityManager) {
    // The static form gives the same null-checked result, without a factory instance, to callers
    // that already hold the three values.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivityTracker(
        logger, notificationService, connectivityManager));
  }

  public static CoreModule_ProvideNetworkConnectivityTrackerFactory create(
      CoreModule module,
      Provider<Logger2> loggerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ConnectivityManager> connectivityManagerProvider) {
    // Only stores the providers; nothing is built until get runs.
    return new CoreModule_ProvideNetworkConnectivityTrackerFactory(
        module, loggerProvider, notificationServiceProvider, connectivityManagerProvider);
  }
}
