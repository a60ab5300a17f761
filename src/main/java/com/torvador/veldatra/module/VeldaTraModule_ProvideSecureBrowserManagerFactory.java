/*
 * Supplies a SecureBrowserManager for injection. It collects a WhiteLabelManager, DeviceSettings,
 * an ApplicationManager and a NotificationService from providers and forwards them to
 * VeldaTraModule.provideSecureBrowserManager. get() fetches the four values and delegates to the
 * static method, which calls the module and rejects a null result with a NullPointerException. The
 * fields are final and set once, so nothing changes after construction.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import app.device2.WhiteLabelManager;

import com.jalvivex.core.applications.SecureBrowserManager;

import app.device2.DeviceSettings;

import app.device4.ApplicationManager;

import com.jalvivex.core.notification.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideSecureBrowserManagerFactory implements Factory<SecureBrowserManager> {
  private final VeldaTraModule module;

  private final Provider<WhiteLabelManager> whitelabelManagerProvider;

  /**
   * Holds the DeviceSettings provider; the static method receives its value under the name
   * deviceSettings.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<ApplicationManager> applicationManagerProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public VeldaTraModule_ProvideSecureBrowserManagerFactory(
      VeldaTraModule module,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.module = module;
    this.whitelabelManagerProvider = whitelabelManagerProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.applicationManagerProvider = applicationManagerProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public SecureBrowserManager get() {
    // Each call queries all four providers anew, left to right, and builds through the module
    // again; nothing is cached here.
    return provideSecureBrowserManager(
        module,
        whitelabelManagerProvider.get(),
        applicationSettingsProvider.get(),
        applicationManagerProvider.get(),
        notificationServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it performs no null checks on its arguments.
   */
  public static VeldaTraModule_ProvideSecureBrowserManagerFactory create(
      VeldaTraModule module,
      Provider<WhiteLabelManager> whitelabelManagerProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<ApplicationManager> applicationManagerProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new VeldaTraModule_ProvideSecureBrowserManagerFactory(
        module,
        whitelabelManagerProvider,
        applicationSettingsProvider,
        applicationManagerProvider,
        notificationServiceProvider);
  }

  public static SecureBrowserManager provideSecureBrowserManager(
      VeldaTraModule instance,
      WhiteLabelManager whitelabelManager,
      DeviceSettings deviceSettings,
      ApplicationManager applicationManager,
      NotificationService notificationService) {
    // If provideSecureBrowserManager returns null, checkNotNullFromProvides throws
    // NullPointerException instead of letting the null reach the injection site.
    return Preconditions.<SecureBrowserManager>checkNotNullFromProvides(
        instance.provideSecureBrowserManager(
                whitelabelManager,
                deviceSettings,
                applicationManager,
                notificationService));
  }
}
