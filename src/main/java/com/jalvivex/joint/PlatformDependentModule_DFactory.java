/*
 * Exposes provideAppUsageMonitor, which returns an AccessibilityEnabledSetting, as a Dagger
 * Factory. It stores the module and five Providers, and get() resolves them in parameter order and
 * routes them through the static helper. That helper calls the module and throws
 * NullPointerException if the result is null. Its inputs match those of the EnabledServicesSetting
 * factory exactly, so both settings objects are fed by the same bindings.
 */
package com.jalvivex.joint;

import app.accessibility.AccessibilityEnabledSetting;

import app.device4.EventReporter;

import android.os.Handler;

import com.jalvivex.core.android.AndroidSettingsManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

public final class PlatformDependentModule_DFactory implements Factory<AccessibilityEnabledSetting> {
  private final PlatformDependentModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<AndroidSettingsManager> androidSettingsManagerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<EventReporter> eventsManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public PlatformDependentModule_DFactory(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<AndroidSettingsManager> androidSettingsManagerProvider, Provider<Handler> handlerProvider, Provider<EventReporter> eventsManagerProvider, Provider<NotificationService> notificationServiceProvider) {


    this.module = module;
    this.loggerProvider = loggerProvider;
    this.androidSettingsManagerProvider = androidSettingsManagerProvider;
    this.handlerProvider = handlerProvider;
    this.eventsManagerProvider = eventsManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public AccessibilityEnabledSetting get() {
    // The AndroidSettingsManager comes from the platform-dependent provider, so its behaviour follows
    // the detected platform value.
    return provideAppUsageMonitor(module, loggerProvider.get(), androidSettingsManagerProvider.get(), handlerProvider.get(), eventsManagerProvider.get(), notificationServiceProvider.get());
  }

  /**
   * Same as calling the constructor. Nothing is resolved until get() runs.
   */
  public static PlatformDependentModule_DFactory create(PlatformDependentModule module, Provider<Logger2> loggerProvider, Provider<AndroidSettingsManager> androidSettingsManagerProvider, Provider<Handler> handlerProvider, Provider<EventReporter> eventsManagerProvider, Provider<NotificationService> notificationServiceProvider) {
    return new PlatformDependentModule_DFactory(module, loggerProvider, androidSettingsManagerProvider, handlerProvider, eventsManagerProvider, notificationServiceProvider);
  }

  /**
   * Static entry point for callers that already hold the values. The reporter parameter is passed
   * into the module's eventReporter slot.
   */
  public static AccessibilityEnabledSetting provideAppUsageMonitor(PlatformDependentModule instance, Logger2 logger, AndroidSettingsManager permissionChecker, Handler handler, EventReporter reporter, NotificationService notificationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUsageMonitor(logger, permissionChecker, handler, reporter, notificationService));
  }
}
