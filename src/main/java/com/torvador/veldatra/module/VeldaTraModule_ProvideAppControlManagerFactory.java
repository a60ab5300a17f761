package com.torvador.veldatra.module;

import C5.a_2;

import logging.Logger2;

import android.content.pm.PackageManager;
import android.os.Handler;

import app.control.ApplicationControlManager;
import app.control.AppStatsHelper;
import app.control.SupportedBrowser;

import app.dayLimit.DayLimitRestrictionManager;

import app.device.ScheduleClock;
import app.device.ScheduleManager;

import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

import app.device4.ApplicationManager;
import app.device4.ProtectionController;
import app.device4.UsageLimiter;

import app.veldatra.settings.VeldaTraSettings;

import app.storage.AppDaoSet;

import com.torvador.veldatra.appcontrol.usage.DurableUsageRecorder;
import com.torvador.veldatra.subscription.SubscriptionManager;

import com.jalvivex.core.appmgmt.CurrentActivityNameKeeper;
import com.jalvivex.core.appmgmt.FeatureToggle;

import i5.b_2;
import i5.c_2;

import java.util.concurrent.ExecutorService;

import blockedarea.BlockedAreaManager;

import blockedapps.BlockedPackagesStorage;

import notifications.NotificationService;

/**
 * Builds the ApplicationControlManager from twenty-three dependencies, each held as a provider, so
 * none is resolved until get() runs. Every dependency has a distinct type, so misordering
 * arguments in the constructor, create or get fails to compile rather than silently swapping two
 * services.
 */
public final class VeldaTraModule_ProvideAppControlManagerFactory implements c_2<ApplicationControlManager> {
  private final VeldaTraModule module;

  private final a_2<Logger2> loggerProvider;

  private final a_2<Handler> handlerProvider;

  private final a_2<ExecutorService> executorServiceProvider;

  /**
   * Field names follow the module's parameter names, not the types. This one supplies
   * DeviceSettings, deviceSecurityManagerProvider supplies ProtectionController, storageProvider
   * supplies AppDaoSet and timeManagerProvider supplies ScheduleClock.
   */
  private final a_2<DeviceSettings> applicationSettingsProvider;

  private final a_2<PackageManager> packageManagerProvider;

  private final a_2<AppStatsHelper> appStatsHelperProvider;

  private final a_2<DayLimitRestrictionManager> dayLimitRestrictionManagerProvider;

  private final a_2<WhiteLabelManager> whitelabelManagerProvider;

  private final a_2<SupportedBrowser> supportedBrowserProvider;

  private final a_2<ApplicationManager> applicationManagerProvider;

  private final a_2<NotificationService> notificationServiceProvider;

  private final a_2<ProtectionController> deviceSecurityManagerProvider;

  private final a_2<CurrentActivityNameKeeper> currentActivityNameKeeperProvider;

  private final a_2<BlockedAreaManager> blockedAreaManagerProvider;

  private final a_2<ScheduleManager> scheduleManagerProvider;

  private final a_2<AppDaoSet> storageProvider;

  private final a_2<BlockedPackagesStorage> blockedPackagesStorageProvider;

  private final a_2<UsageLimiter> todaysPerApplicationUsageControllerProvider;

  private final a_2<VeldaTraSettings> veldaTraSettingsProvider;

  private final a_2<FeatureToggle> recentAppsAccessStateProvider;

  private final a_2<SubscriptionManager> subscriptionManagerProvider;

  private final a_2<ScheduleClock> timeManagerProvider;

  private final a_2<DurableUsageRecorder> usageRecorderProvider;

  public VeldaTraModule_ProvideAppControlManagerFactory(VeldaTraModule module,
      a_2<Logger2> loggerProvider, a_2<Handler> handlerProvider,
      a_2<ExecutorService> executorServiceProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<PackageManager> packageManagerProvider,
      a_2<AppStatsHelper> appStatsHelperProvider,
      a_2<DayLimitRestrictionManager> dayLimitRestrictionManagerProvider,
      a_2<WhiteLabelManager> whitelabelManagerProvider,
      a_2<SupportedBrowser> supportedBrowserProvider,
      a_2<ApplicationManager> applicationManagerProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<ProtectionController> deviceSecurityManagerProvider,
      a_2<CurrentActivityNameKeeper> currentActivityNameKeeperProvider,
      a_2<BlockedAreaManager> blockedAreaManagerProvider,
      a_2<ScheduleManager> scheduleManagerProvider, a_2<AppDaoSet> storageProvider,
      a_2<BlockedPackagesStorage> blockedPackagesStorageProvider,
      a_2<UsageLimiter> todaysPerApplicationUsageControllerProvider,
      a_2<VeldaTraSettings> veldaTraSettingsProvider,
      a_2<FeatureToggle> recentAppsAccessStateProvider,
      a_2<SubscriptionManager> subscriptionManagerProvider,
      a_2<ScheduleClock> timeManagerProvider,
      a_2<DurableUsageRecorder> usageRecorderProvider) {
    // The constructor only stores the providers and calls no get(), so the factory can be built
    // before any of its dependencies exists.
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.handlerProvider = handlerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.appStatsHelperProvider = appStatsHelperProvider;
    this.dayLimitRestrictionManagerProvider = dayLimitRestrictionManagerProvider;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.supportedBrowserProvider = supportedBrowserProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.currentActivityNameKeeperProvider = currentActivityNameKeeperProvider;
    this.blockedAreaManagerProvider = blockedAreaManagerProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.storageProvider = storageProvider;
    this.blockedPackagesStorageProvider = blockedPackagesStorageProvider;
    this.todaysPerApplicationUsageControllerProvider = todaysPerApplicationUsageControllerProvider;
    this.veldaTraSettingsProvider = veldaTraSettingsProvider;
    this.recentAppsAccessStateProvider = recentAppsAccessStateProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.timeManagerProvider = timeManagerProvider;
    this.usageRecorderProvider = usageRecorderProvider;
  }

  @Override
  public ApplicationControlManager get() {
    return provideAppControlManager(module, loggerProvider.get(), handlerProvider.get(), executorServiceProvider.get(), applicationSettingsProvider.get(), packageManagerProvider.get(), appStatsHelperProvider.get(), dayLimitRestrictionManagerProvider.get(), whitelabelManagerProvider.get(), supportedBrowserProvider.get(), applicationManagerProvider.get(), notificationServiceProvider.get(), deviceSecurityManagerProvider.get(), currentActivityNameKeeperProvider.get(), blockedAreaManagerProvider.get(), scheduleManagerProvider.get(), storageProvider.get(), blockedPackagesStorageProvider.get(), todaysPerApplicationUsageControllerProvider.get(), veldaTraSettingsProvider.get(), recentAppsAccessStateProvider.get(), subscriptionManagerProvider.get(), timeManagerProvider.get(), usageRecorderProvider.get());
  }

  /**
   * Static counterpart of the constructor; arguments pass through in the same order and none of
   * them is read here.
   */
  public static VeldaTraModule_ProvideAppControlManagerFactory create(
      VeldaTraModule module, a_2<Logger2> loggerProvider,
      a_2<Handler> handlerProvider, a_2<ExecutorService> executorServiceProvider,
      a_2<DeviceSettings> applicationSettingsProvider,
      a_2<PackageManager> packageManagerProvider,
      a_2<AppStatsHelper> appStatsHelperProvider,
      a_2<DayLimitRestrictionManager> dayLimitRestrictionManagerProvider,
      a_2<WhiteLabelManager> whitelabelManagerProvider,
      a_2<SupportedBrowser> supportedBrowserProvider,
      a_2<ApplicationManager> applicationManagerProvider,
      a_2<NotificationService> notificationServiceProvider,
      a_2<ProtectionController> deviceSecurityManagerProvider,
      a_2<CurrentActivityNameKeeper> currentActivityNameKeeperProvider,
      a_2<BlockedAreaManager> blockedAreaManagerProvider,
      a_2<ScheduleManager> scheduleManagerProvider, a_2<AppDaoSet> storageProvider,
      a_2<BlockedPackagesStorage> blockedPackagesStorageProvider,
      a_2<UsageLimiter> todaysPerApplicationUsageControllerProvider,
      a_2<VeldaTraSettings> veldaTraSettingsProvider,
      a_2<FeatureToggle> recentAppsAccessStateProvider,
      a_2<SubscriptionManager> subscriptionManagerProvider,
      a_2<ScheduleClock> timeManagerProvider,
      a_2<DurableUsageRecorder> usageRecorderProvider) {
    return new VeldaTraModule_ProvideAppControlManagerFactory(module, loggerProvider, handlerProvider, executorServiceProvider, applicationSettingsProvider, packageManagerProvider, appStatsHelperProvider, dayLimitRestrictionManagerProvider, whitelabelManagerProvider, supportedBrowserProvider, applicationManagerProvider, notificationServiceProvider, deviceSecurityManagerProvider, currentActivityNameKeeperProvider, blockedAreaManagerProvider, scheduleManagerProvider, storageProvider, blockedPackagesStorageProvider, todaysPerApplicationUsageControllerProvider, veldaTraSettingsProvider, recentAppsAccessStateProvider, subscriptionManagerProvider, timeManagerProvider, usageRecorderProvider);
  }

  /**
   * Lets a caller that already holds the resolved objects build the manager without providers.
   * get() also routes through here, so both paths apply the same b_2.d step to the module's
   * result.
   */
  public static ApplicationControlManager provideAppControlManager(VeldaTraModule instance,
      Logger2 logger, Handler handler, ExecutorService executorService,
      DeviceSettings applicationSettings, PackageManager packageManager,
      AppStatsHelper appStatsHelper, DayLimitRestrictionManager dayLimitRestrictionManager,
      WhiteLabelManager whitelabelManager, SupportedBrowser supportedBrowser,
      ApplicationManager applicationManager, NotificationService notificationService,
      ProtectionController deviceSecurityManager,
      CurrentActivityNameKeeper currentActivityNameKeeper, BlockedAreaManager blockedAreaManager,
      ScheduleManager scheduleManager, AppDaoSet storage,
      BlockedPackagesStorage blockedPackagesStorage, UsageLimiter todaysPerApplicationUsageController,
      VeldaTraSettings veldaTraSettings, FeatureToggle recentAppsAccessState,
      SubscriptionManager subscriptionManager, ScheduleClock timeManager,
      DurableUsageRecorder durableUsageRecorder) {
    // The module method takes the same arguments minus the module, in the same order. Adding a
    // dependency means changing the fields, constructor, create, get and this call together.
    return b_2.d(instance.provideAppControlManager(logger, handler, executorService, applicationSettings, packageManager, appStatsHelper, dayLimitRestrictionManager, whitelabelManager, supportedBrowser, applicationManager, notificationService, deviceSecurityManager, currentActivityNameKeeper, blockedAreaManager, scheduleManager, storage, blockedPackagesStorage, todaysPerApplicationUsageController, veldaTraSettings, recentAppsAccessState, subscriptionManager, timeManager, durableUsageRecorder));
  }
}
