/*
 * Provides a SpinConfigurationManager by feeding DeviceSettings, a NotificationService and a
 * Logger2 from their providers to VeldaTraModule.provideSpinConfigurationManager. get() resolves
 * the three values and delegates to the static method, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.torvador.veldatra.managers.SpinConfigurationManager;

import app.device2.DeviceSettings;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VeldaTraModule_ProvideSpinConfigurationManagerFactory implements Factory<SpinConfigurationManager> {
  private final VeldaTraModule module;

  /**
   * Despite its name, this field supplies DeviceSettings.
   */
  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<Logger2> loggerProvider;

  public VeldaTraModule_ProvideSpinConfigurationManagerFactory(
      VeldaTraModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger2> loggerProvider) {
    this.module = module;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SpinConfigurationManager get() {
    // All three providers are queried on every call, left to right, and the module method runs
    // each time; no result is kept.
    return provideSpinConfigurationManager(
        module, applicationSettingsProvider.get(), notificationServiceProvider.get(), loggerProvider.get());
  }

  public static VeldaTraModule_ProvideSpinConfigurationManagerFactory create(
      VeldaTraModule module,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<Logger2> loggerProvider) {
    return new VeldaTraModule_ProvideSpinConfigurationManagerFactory(
        module, applicationSettingsProvider, notificationServiceProvider, loggerProvider);
  }

  /**
   * Accepts already-resolved values so the module method can be called without providers. A null
   * instance fails with NullPointerException at the module call.
   */
  public static SpinConfigurationManager provideSpinConfigurationManager(
      VeldaTraModule instance,
      DeviceSettings applicationSettings,
      NotificationService notificationService,
      Logger2 logger) {
    return Preconditions.<SpinConfigurationManager>checkNotNullFromProvides(
        instance.provideSpinConfigurationManager(applicationSettings, notificationService, logger));
  }
}
