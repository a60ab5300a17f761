package com.jalvivex.core.modules;

import C5.a_2;

import logging.Logger;

import android.location.LocationManager;

import i5.b_2;
import i5.c_2;

import java.util.concurrent.ExecutorService;

import positioning.PositioningManager;

import notification.NotificationService;

/**
 * Builds a PositioningManager through CoreModule. This class holds no built instance, so each
 * get() makes a fresh module call.
 */
public final class CoreModule_ProvidePositioningManagerFactory implements c_2<PositioningManager> {
  private final CoreModule module;

  private final a_2<Logger> loggerProvider;

  private final a_2<ExecutorService> executorServiceProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  private final a_2<LocationManager> locationManagerProvider;

  public CoreModule_ProvidePositioningManagerFactory(CoreModule module,
      a_2<Logger> loggerProvider, a_2<ExecutorService> executorServiceProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<LocationManager> locationManagerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public PositioningManager get() {
    // Arguments are evaluated left to right, so the four suppliers are read in this order before
    // the module method runs.
    return providePositioningManager(module, loggerProvider.get(), executorServiceProvider.get(), notificationServiceProvider.get(), locationManagerProvider.get());
  }

  public static CoreModule_ProvidePositioningManagerFactory create(CoreModule module,
      a_2<Logger> loggerProvider, a_2<ExecutorService> executorServiceProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<LocationManager> locationManagerProvider) {
    return new CoreModule_ProvidePositioningManagerFactory(module, loggerProvider, executorServiceProvider, notificationServiceProvider, locationManagerProvider);
  }

  /**
   * Callers that already hold the four dependencies can use this without a factory instance.
   */
  public static PositioningManager providePositioningManager(CoreModule instance,
      Logger logger, ExecutorService executorService,
      NotificationService notificationService, LocationManager locationManager) {
    return b_2.d(instance.providePositioningManager(logger, executorService, notificationService, locationManager));
  }
}
