/*
 * Fills the four dependency fields of NotificationEventsListenerService from Dagger providers: the
 * notification service, the allowance checker, the clock and the logger. injectMembers calls each
 * provider's get once per call, in that order, and assigns the result directly to the
 * package-visible field. The static inject methods each set a single field and can be called on
 * their own.
 */
package com.jalvivex.core.android.notification;

import com.jalvivex.core.Logger;
import com.jalvivex.core.notification.NotificationService;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

public final class NotificationEventsListenerService_MembersInjector implements MembersInjector<NotificationEventsListenerService> {
  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NotificationsAllowanceChecker> notificationsAllowanceCheckerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Logger> loggerProvider;

  public NotificationEventsListenerService_MembersInjector(
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationsAllowanceChecker> notificationsAllowanceCheckerProvider,
      Provider<Clock> clockProvider, Provider<Logger> loggerProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.notificationsAllowanceCheckerProvider = notificationsAllowanceCheckerProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<NotificationEventsListenerService> create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationsAllowanceChecker> notificationsAllowanceCheckerProvider,
      Provider<Clock> clockProvider, Provider<Logger> loggerProvider) {
    // Static factory equivalent to the constructor. It keeps the provider references and calls
    // none of them until injectMembers runs.
    return new NotificationEventsListenerService_MembersInjector(notificationServiceProvider, notificationsAllowanceCheckerProvider, clockProvider, loggerProvider);
  }

  @Override
  public void injectMembers(NotificationEventsListenerService instance) {
    injectNotificationService(instance, notificationServiceProvider.get());
    injectNotificationsAllowanceChecker(instance, notificationsAllowanceCheckerProvider.get());
    // The provider is typed with java.time.Clock but the field takes j$.time.Clock, so the value
    // is cast. A provider returning an object of another type fails here with ClassCastException.
    injectClock(instance, (j$.time.Clock) clockProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectNotificationService(NotificationEventsListenerService instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectNotificationsAllowanceChecker(NotificationEventsListenerService instance,
      NotificationsAllowanceChecker notificationsAllowanceChecker) {
    instance.notificationsAllowanceChecker = notificationsAllowanceChecker;
  }

  public static void injectClock(NotificationEventsListenerService instance, j$.time.Clock clock) {
    instance.clock = clock;
  }

  public static void injectLogger(NotificationEventsListenerService instance, Logger logger) {
    instance.logger = logger;
  }
}
