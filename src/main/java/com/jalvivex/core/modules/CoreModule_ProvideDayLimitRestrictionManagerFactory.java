/*
 * Builds the DayLimitRestrictionManager through CoreModule from six dependencies. get() resolves,
 * in this order, SettingsStorage, ScheduleManager, UsageProvider, Logger2, BonusTime and
 * NotificationService. It then passes them to the static provideDayLimitRestrictionManager, which
 * calls the module and throws NullPointerException on a null result. The UsageProvider and
 * BonusTime types match what the daily-limit policy and bonus-time factories in this package
 * produce.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.device.ScheduleManager;

import com.jalvivex.core.storage.SettingsStorage;

import app.dayLimit.DayLimitRestrictionManager;

import app.dayLimit.UsageProvider;

import app.dayLimit.BonusTime;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.jalvivex.core.notification.NotificationService;

import logging.Logger2;

public final class CoreModule_ProvideDayLimitRestrictionManagerFactory implements Factory<DayLimitRestrictionManager> {
  private final CoreModule module;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  /**
   * Typed UsageProvider; its value becomes the module's third argument, which is also named
   * dailyLimitPolicyProvider there.
   */
  private final Provider<UsageProvider> dailyLimitPolicyProvider;

  private final Provider<Logger2> loggerProvider;

  /**
   * Supplies the BonusTime, passed fifth, after the logger.
   */
  private final Provider<BonusTime> bonusTimeManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideDayLimitRestrictionManagerFactory(CoreModule module,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<UsageProvider> dailyLimitPolicyProvider,
      Provider<Logger2> loggerProvider,
      Provider<BonusTime> bonusTimeManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.settingsStorageProvider = settingsStorageProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.dailyLimitPolicyProvider = dailyLimitPolicyProvider;
    this.loggerProvider = loggerProvider;
    this.bonusTimeManagerProvider = bonusTimeManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public DayLimitRestrictionManager get() {
    // Arguments are evaluated left to right, so if an earlier provider fails, the later ones are
    // never asked and the manager is not built. Nothing is cached, so each call repeats all six
    // lookups.
    return provideDayLimitRestrictionManager(module, settingsStorageProvider.get(), scheduleManagerProvider.get(), dailyLimitPolicyProvider.get(), loggerProvider.get(), bonusTimeManagerProvider.get(), notificationServiceProvider.get());
  }

  public static CoreModule_ProvideDayLimitRestrictionManagerFactory create(CoreModule module,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<UsageProvider> dailyLimitPolicyProvider,
      Provider<Logger2> loggerProvider,
      Provider<BonusTime> bonusTimeManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideDayLimitRestrictionManagerFactory(module, settingsStorageProvider, scheduleManagerProvider, dailyLimitPolicyProvider, loggerProvider, bonusTimeManagerProvider, notificationServiceProvider);
  }

  public static DayLimitRestrictionManager provideDayLimitRestrictionManager(CoreModule instance,
      SettingsStorage settingsStorage, ScheduleManager scheduleManager,
      UsageProvider dailyLimitPolicyProvider, Logger2 logger, BonusTime bonusTimeManager,
      NotificationService notificationService) {
    // Arguments go to the module in the order they arrive.
    return Preconditions.checkNotNullFromProvides(instance.provideDayLimitRestrictionManager(settingsStorage, scheduleManager, dailyLimitPolicyProvider, logger, bonusTimeManager, notificationService));
  }
}
