/*
 * Connects provideAppEventsManager to Dagger. It keeps the module plus five Providers, and each
 * get() pulls a logger, settings manager, Handler, EventReporter and NotificationService in that
 * order. The static helper then invokes the module method and rejects a null return with
 * NullPointerException. Unlike the platform-switching factories it holds no platform Provider,
 * because the module method takes no int.
 */
package com.jalvivex.joint;

import app.accessibility.EnabledServicesSetting;

import app.device4.EventReporter;

import android.os.Handler;

import com.jalvivex.core.android.AndroidSettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

public final class PlatformDependentModule_CFactory implements Factory<EnabledServicesSetting> {
  private final PlatformDependentModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<AndroidSettingsManager> androidSettingsManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<EventReporter> eventsManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public PlatformDependentModule_CFactory(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<AndroidSettingsManager> androidSettingsManagerProvider, Provider<Handler> handlerProvider, Provider<EventReporter> eventsManagerProvider, Provider<NotificationService> notificationServiceProvider) {


    this.module = module;
    this.loggerProvider = loggerProvider;
    this.androidSettingsManagerProvider = androidSettingsManagerProvider;
    this.handlerProvider = handlerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public EnabledServicesSetting get() {
    // The AndroidSettingsManager resolved here is the platform-specific one chosen by
    // provideAndroidSettingsManager. The setting therefore inherits the Samsung or default
    // checking behaviour.
    return provideAppEventsManager(module, loggerProvider.get(), androidSettingsManagerProvider.get(), handlerProvider.get(), eventsManagerProvider.get(), notificationServiceProvider.get());
  }

  /**
   * Callable without a Factory instance. It takes values that are already resolved, so no Provider
   * is touched here.
   */
  public static EnabledServicesSetting provideAppEventsManager(PlatformDependentModule instance, Logger2 logger, AndroidSettingsManager permissionChecker, Handler handler, EventReporter eventReporter, NotificationService notificationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsManager(logger, permissionChecker, handler, eventReporter, notificationService));
  }

  /**
   * Equivalent to the constructor. The Providers are not checked here, so a null Provider only
   * fails when get() calls it.
   */
  public static PlatformDependentModule_CFactory create(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<AndroidSettingsManager> androidSettingsManagerProvider, Provider<Handler> handlerProvider, Provider<EventReporter> eventsManagerProvider, Provider<NotificationService> notificationServiceProvider) {
    return new PlatformDependentModule_CFactory(module, loggerProvider, androidSettingsManagerProvider, handlerProvider, eventsManagerProvider, notificationServiceProvider);
  }
}
