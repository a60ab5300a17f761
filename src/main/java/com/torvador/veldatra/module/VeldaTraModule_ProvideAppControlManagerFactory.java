package com.torvador.veldatra.module;

import javax.inject.Provider;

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

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import blockedarea.BlockedAreaManager;

import com.torvador.veldatra.appblock.BlockedPackagesStorage;

import com.jalvivex.core.notification.NotificationService;

/**
 * Builds the ApplicationControlManager from twenty-three dependencies, each held as a provider, so
 * none is resolved until get() runs. Every dependency has a distinct type, so misordering
 * arguments in the constructor, create or get fails to compile rather than silently swapping two
 * services.
 */
public final class VeldaTraModule_ProvideAppControlManagerFactory implements Factory<ApplicationControlManager> {
  private final VeldaTraModule module;

  private final Provider<Logger2> loggerProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  /**
   * Field names follow the module's parameter names, not the types. This one supplies
   * DeviceSettings, deviceSecurityManagerProvider supplies ProtectionController, storageProvider
   * supplies AppDaoSet and timeManagerProvider supplies ScheduleClock.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<AppStatsHelper> appStatsHelperProvider;

  private final Provider<DayLimitRestrictionManager> dayLimitRestrictionManagerProvider;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  private final Provider<SupportedBrowser> supportedBrowserProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ProtectionController> deviceSecurityManagerProvider;

  private final Provider<CurrentActivityNameKeeper> currentActivityNameKeeperProvider;

  private final Provider<BlockedAreaManager> blockedAreaManagerProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  private final Provider<AppDaoSet> storageProvider;

  private final Provider<BlockedPackagesStorage> blockedPackagesStorageProvider;

  private final Provider<UsageLimiter> todaysPerApplicationUsageControllerProvider;

  private final Provider<VeldaTraSettings> veldaTraSettingsProvider;

  private final Provider<FeatureToggle> recentAppsAccessStateProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ScheduleClock> timeManagerProvider;

  private final Provider<DurableUsageRecorder> usageRecorderProvider;

  public VeldaTraModule_ProvideAppControlManagerFactory(VeldaTraModule module,
      Provider<Logger2> loggerProvider, Provider<Handler> handlerProvider,
      Provider<ExecutorService> executorServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<AppStatsHelper> appStatsHelperProvider,
      Provider<DayLimitRestrictionManager> dayLimitRestrictionManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<SupportedBrowser> supportedBrowserProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ProtectionController> deviceSecurityManagerProvider,
      Provider<CurrentActivityNameKeeper> currentActivityNameKeeperProvider,
      Provider<BlockedAreaManager> blockedAreaManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider, Provider<AppDaoSet> storageProvider,
      Provider<BlockedPackagesStorage> blockedPackagesStorageProvider,
      Provider<UsageLimiter> todaysPerApplicationUsageControllerProvider,
      Provider<VeldaTraSettings> veldaTraSettingsProvider,
      Provider<FeatureToggle> recentAppsAccessStateProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ScheduleClock> timeManagerProvider,
      Provider<DurableUsageRecorder> usageRecorderProvider) {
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
      VeldaTraModule module, Provider<Logger2> loggerProvider,
      Provider<Handler> handlerProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<AppStatsHelper> appStatsHelperProvider,
      Provider<DayLimitRestrictionManager> dayLimitRestrictionManagerProvider,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<SupportedBrowser> supportedBrowserProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ProtectionController> deviceSecurityManagerProvider,
      Provider<CurrentActivityNameKeeper> currentActivityNameKeeperProvider,
      Provider<BlockedAreaManager> blockedAreaManagerProvider,
      Provider<ScheduleManager> scheduleManagerProvider, Provider<AppDaoSet> storageProvider,
      Provider<BlockedPackagesStorage> blockedPackagesStorageProvider,
      Provider<UsageLimiter> todaysPerApplicationUsageControllerProvider,
      Provider<VeldaTraSettings> veldaTraSettingsProvider,
      Provider<FeatureToggle> recentAppsAccessStateProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ScheduleClock> timeManagerProvider,
      Provider<DurableUsageRecorder> usageRecorderProvider) {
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
    return Preconditions.checkNotNullFromProvides(instance.provideAppControlManager(logger, handler, executorService, applicationSettings, packageManager, appStatsHelper, dayLimitRestrictionManager, whitelabelManager, supportedBrowser, applicationManager, notificationService, deviceSecurityManager, currentActivityNameKeeper, blockedAreaManager, scheduleManager, storage, blockedPackagesStorage, todaysPerApplicationUsageController, veldaTraSettings, recentAppsAccessState, subscriptionManager, timeManager, durableUsageRecorder));
  }
}
