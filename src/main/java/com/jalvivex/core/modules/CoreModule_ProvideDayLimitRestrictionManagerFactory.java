package com.jalvivex.core.modules;

import C5.a_2;

import app.device.ScheduleManager;

import app.storage.SettingsDao;

import app.dayLimit.DayLimitRestrictionManager;

import app.dayLimit.UsageProvider;

import app.dayLimit.BonusTime;

import i5.b_2;
import i5.c_2;

import notifications.NotificationService;

import logging.Logger2;

/**
 * Assembles DayLimitRestrictionManager from six dependencies. These include the UsageProvider and
 * BonusTime types that neighbouring factories in this package produce.
 */
public final class CoreModule_ProvideDayLimitRestrictionManagerFactory implements c_2<DayLimitRestrictionManager> {
  private final CoreModule module;

  private final a_2<SettingsDao> settingsStorageProvider;

  private final a_2<ScheduleManager> scheduleManagerProvider;

  private final a_2<UsageProvider> dailyLimitPolicyProvider;

  private final a_2<Logger2> loggerProvider;

  private final a_2<BonusTime> bonusTimeManagerProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  public CoreModule_ProvideDayLimitRestrictionManagerFactory(CoreModule module,
      a_2<SettingsDao> settingsStorageProvider,
      a_2<ScheduleManager> scheduleManagerProvider,
      a_2<UsageProvider> dailyLimitPolicyProvider,
      a_2<Logger2> loggerProvider,
      a_2<BonusTime> bonusTimeManagerProvider,
      a_2<NotificationService> notificationServiceProvider) {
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
    // All six suppliers are called on every get(), left to right. A failure in any one stops the
    // rest and skips the module call.
    return provideDayLimitRestrictionManager(module, settingsStorageProvider.get(), scheduleManagerProvider.get(), dailyLimitPolicyProvider.get(), loggerProvider.get(), bonusTimeManagerProvider.get(), notificationServiceProvider.get());
  }

  public static CoreModule_ProvideDayLimitRestrictionManagerFactory create(CoreModule module,
      a_2<SettingsDao> settingsStorageProvider,
      a_2<ScheduleManager> scheduleManagerProvider,
      a_2<UsageProvider> dailyLimitPolicyProvider,
      a_2<Logger2> loggerProvider,
      a_2<BonusTime> bonusTimeManagerProvider,
      a_2<NotificationService> notificationServiceProvider) {
    return new CoreModule_ProvideDayLimitRestrictionManagerFactory(module, settingsStorageProvider, scheduleManagerProvider, dailyLimitPolicyProvider, loggerProvider, bonusTimeManagerProvider, notificationServiceProvider);
  }

  /**
   * The parameter named dailyLimitPolicyProvider is a UsageProvider value, not a supplier. The six
   * types are distinct, so the compiler catches a reordering.
   */
  public static DayLimitRestrictionManager provideDayLimitRestrictionManager(CoreModule instance,
      SettingsDao settingsStorage, ScheduleManager scheduleManager,
      UsageProvider dailyLimitPolicyProvider, Logger2 logger, BonusTime bonusTimeManager,
      NotificationService notificationService) {
    // The module signature fixes this order: settings, schedule, usage, logger, bonus time,
    // notifications.
    return b_2.d(instance.provideDayLimitRestrictionManager(settingsStorage, scheduleManager, dailyLimitPolicyProvider, logger, bonusTimeManager, notificationService));
  }
}
