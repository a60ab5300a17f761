/*
 * Supplies a SwitchProtectionScheduler by passing five resolved dependencies to
 * CoreModule.provideSwitchProtectionHelper: device settings, the notification service, a
 * ScheduleManager, the reliable command components and a TextManager. create only captures the
 * module and the five providers. get resolves them on each request, and the static method makes
 * the module call and rejects a null return.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.device.ScheduleManager;

import reliable.command.ReliableCommandComponents;

import app.util.SwitchProtectionScheduler;

import app.device2.DeviceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.jalvivex.core.notification.NotificationService;

import com.jalvivex.core.resources.TextManager;

public final class CoreModule_ProvideSwitchProtectionHelperFactory implements Factory<SwitchProtectionScheduler> {
  private final CoreModule module;

  /**
   * Resolved first in get and passed as the applicationSettings argument. The order of the get
   * calls follows the parameter list of the module method.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<ScheduleManager> scheduleManagerProvider;

  /**
   * Typed as ReliableCommandComponents although it is named remoteServiceProvider. It is the
   * fourth argument handed to the module.
   */
  private final Provider<ReliableCommandComponents> remoteServiceProvider;

  private final Provider<TextManager> textManagerProvider;

  public CoreModule_ProvideSwitchProtectionHelperFactory(CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<TextManager> textManagerProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.scheduleManagerProvider = scheduleManagerProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * No value is cached here. Every call re-resolves all five providers, left to right, and asks
   * the module again, so a provider that throws aborts the call before the module runs.
   */
  @Override
  public SwitchProtectionScheduler get() {
    return provideSwitchProtectionHelper(module, applicationSettingsProvider.get(), notificationServiceProvider.get(), scheduleManagerProvider.get(), remoteServiceProvider.get(), textManagerProvider.get());
  }

  public static CoreModule_ProvideSwitchProtectionHelperFactory create(CoreModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScheduleManager> scheduleManagerProvider,
      Provider<ReliableCommandComponents> remoteServiceProvider,
      Provider<TextManager> textManagerProvider) {
    return new CoreModule_ProvideSwitchProtectionHelperFactory(module, applicationSettingsProvider, notificationServiceProvider, scheduleManagerProvider, remoteServiceProvider, textManagerProvider);
  }

  /**
   * Can be called directly with resolved values. checkNotNullFromProvides turns a null from the
   * module into a NullPointerException.
   */
  public static SwitchProtectionScheduler provideSwitchProtectionHelper(CoreModule instance,
      DeviceSettings applicationSettings, NotificationService notificationService,
      ScheduleManager scheduleManager, ReliableCommandComponents remoteService,
      TextManager textManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchProtectionHelper(applicationSettings, notificationService, scheduleManager, remoteService, textManager));
  }
}
