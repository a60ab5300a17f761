/*
 * Builds an EventBasedCrashlyticsUserInfoRegistrator by calling
 * CoreModule.provideCrashlyticsUserInfoRegistrator with a NotificationService, ApplicationSettings
 * and Logger. get passes the three stored providers to provideInstance, which resolves them and
 * hands the values to the proxy method. The proxy makes the module call and refuses a null result.
 * Because create and provideInstance are static, other code can build or use this factory without
 * holding an instance.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.Logger;
import com.jalvivex.core.logger.EventBasedCrashlyticsUserInfoRegistrator;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.settings.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideCrashlyticsUserInfoRegistratorFactory implements Factory<EventBasedCrashlyticsUserInfoRegistrator> {
  private final CoreModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ApplicationSettings> settingsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The providers are stored unresolved, so no dependency is created until get is called.
   */
  public CoreModule_ProvideCrashlyticsUserInfoRegistratorFactory(
      CoreModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EventBasedCrashlyticsUserInfoRegistrator get() {
    return provideInstance(module, notificationServiceProvider, settingsProvider, loggerProvider);
  }

  public static EventBasedCrashlyticsUserInfoRegistrator provideInstance(CoreModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<Logger> loggerProvider) {
    // Arguments are evaluated left to right, so providers are resolved in the order notification
    // service, settings, logger. If one throws, the later ones are not resolved and the module
    // method is not called.
    return proxyProvideCrashlyticsUserInfoRegistrator(module, notificationServiceProvider.get(), settingsProvider.get(), loggerProvider.get());
  }

  public static CoreModule_ProvideCrashlyticsUserInfoRegistratorFactory create(CoreModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<Logger> loggerProvider) {
    return new CoreModule_ProvideCrashlyticsUserInfoRegistratorFactory(module, notificationServiceProvider, settingsProvider, loggerProvider);
  }

  public static EventBasedCrashlyticsUserInfoRegistrator proxyProvideCrashlyticsUserInfoRegistrator(
      CoreModule instance, NotificationService notificationService,
      ApplicationSettings settings, Logger logger) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCrashlyticsUserInfoRegistrator(notificationService, settings, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
