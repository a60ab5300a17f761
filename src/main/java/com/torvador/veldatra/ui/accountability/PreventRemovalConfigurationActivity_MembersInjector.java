/*
 * Fills the five dependency fields of a PreventRemovalConfigurationActivity for Dagger. The
 * constructor or the static create method stores one Provider per dependency. injectMembers asks
 * each provider for a value and hands it to the matching static inject method, which writes it
 * straight into the activity's field. Because the fields are assigned directly, they must be
 * visible from this package rather than private. The static inject methods can also be called
 * alone to set or replace one field without touching the others.
 */
package com.torvador.veldatra.ui.accountability;

import com.torvador.veldatra.VeldaTraSettings;
import com.torvador.veldatra.preventremoval.LockAppManager;
import com.jalvivex.core.managers.DeviceSecurityManager;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.resources.TextManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreventRemovalConfigurationActivity_MembersInjector implements MembersInjector<PreventRemovalConfigurationActivity> {
  private final Provider<VeldaTraSettings> settingsProvider;

  private final Provider<LockAppManager> lockAppManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<DeviceSecurityManager> deviceSecurityManagerProvider;

  private final Provider<TextManager> textManagerProvider;

  public PreventRemovalConfigurationActivity_MembersInjector(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.lockAppManagerProvider = lockAppManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.deviceSecurityManagerProvider = deviceSecurityManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  /**
   * Static alternative to the constructor that builds an injector from the same five providers,
   * taken in the same order.
   */
  public static MembersInjector<PreventRemovalConfigurationActivity> create(
      Provider<VeldaTraSettings> settingsProvider,
      Provider<LockAppManager> lockAppManagerProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<DeviceSecurityManager> deviceSecurityManagerProvider,
      Provider<TextManager> textManagerProvider) {
    return new PreventRemovalConfigurationActivity_MembersInjector(settingsProvider, lockAppManagerProvider, notificationServiceProvider, deviceSecurityManagerProvider, textManagerProvider);
  }

  /**
   * Calls get on each provider once per injected instance, in a fixed order: settings, lock app
   * manager, notification service, device security manager, then text manager. Whether each call
   * returns a shared or a new object depends on how the provider is bound, not on this class.
   */
  @Override
  public void injectMembers(PreventRemovalConfigurationActivity instance) {
    injectSettings(instance, settingsProvider.get());
    injectLockAppManager(instance, lockAppManagerProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectDeviceSecurityManager(instance, deviceSecurityManagerProvider.get());
    injectTextManager(instance, textManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the activity's settings
   * field null.
   */
  public static void injectSettings(PreventRemovalConfigurationActivity instance,
      VeldaTraSettings settings) {
    instance.settings = settings;
  }

  public static void injectLockAppManager(PreventRemovalConfigurationActivity instance,
      LockAppManager lockAppManager) {
    instance.lockAppManager = lockAppManager;
  }

  public static void injectNotificationService(PreventRemovalConfigurationActivity instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectDeviceSecurityManager(PreventRemovalConfigurationActivity instance,
      DeviceSecurityManager deviceSecurityManager) {
    instance.deviceSecurityManager = deviceSecurityManager;
  }

  public static void injectTextManager(PreventRemovalConfigurationActivity instance,
      TextManager textManager) {
    instance.textManager = textManager;
  }
}
