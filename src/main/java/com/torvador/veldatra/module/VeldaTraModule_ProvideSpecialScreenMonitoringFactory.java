/*
 * Builds a DeviceEventHandler through VeldaTraModule.provideSpecialScreenMonitoring. get() reads
 * its five providers in declaration order and passes the values, with the module, to the static
 * provideSpecialScreenMonitoring. That method returns the module's result after a non-null check.
 * The factory holds only final references set once in the constructor, so it keeps no state
 * between calls.
 */
package com.torvador.veldatra.module;

import javax.inject.Provider;

import com.jalvivex.core.storage.SettingsStorage;

import com.jalvivex.core.admin.PreventRemovalAvailabilityProvider;

import app.device2.DeviceEventHandler;

import app.component.FeatureStatus;

import app.device2.DeviceSettings;

import com.jalvivex.core.notification.NotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a DeviceEventHandler from the module's provideSpecialScreenMonitoring, using five
 * dependencies. The FeatureStatus reaches it through the field
 * preventUninstallationFacadeProvider.
 */
public final class VeldaTraModule_ProvideSpecialScreenMonitoringFactory implements Factory<DeviceEventHandler> {
  private final VeldaTraModule module;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<FeatureStatus> preventUninstallationFacadeProvider;

  private final Provider<DeviceSettings> applicationSettingsProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  /**
   * The static method's last parameter shares this field's name but holds the resolved
   * PreventRemovalAvailabilityProvider value, not the injection Provider wrapper.
   */
  private final Provider<PreventRemovalAvailabilityProvider> preventRemovalAvailabilityProvider;

  public VeldaTraModule_ProvideSpecialScreenMonitoringFactory(
      VeldaTraModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<FeatureStatus> preventUninstallationFacadeProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<PreventRemovalAvailabilityProvider> preventRemovalAvailabilityProvider) {
    this.module = module;
    this.notificationServiceProvider = notificationServiceProvider;
    this.preventUninstallationFacadeProvider = preventUninstallationFacadeProvider;
    this.applicationSettingsProvider = applicationSettingsProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.preventRemovalAvailabilityProvider = preventRemovalAvailabilityProvider;
  }

  @Override
  public DeviceEventHandler get() {
    // Providers are queried left to right; if any provider throws, the remaining ones are not
    // queried and the module method is not called. Each call repeats the whole chain, so any
    // caching must come from the providers or the module.
    return provideSpecialScreenMonitoring(
        module,
        notificationServiceProvider.get(),
        preventUninstallationFacadeProvider.get(),
        applicationSettingsProvider.get(),
        settingsStorageProvider.get(),
        preventRemovalAvailabilityProvider.get());
  }

  /**
   * Mirrors the constructor and takes the providers in the same order that get() reads them;
   * nothing is validated here.
   */
  public static VeldaTraModule_ProvideSpecialScreenMonitoringFactory create(
      VeldaTraModule module,
      Provider<NotificationService> notificationServiceProvider,
      Provider<FeatureStatus> preventUninstallationFacadeProvider,
      Provider<DeviceSettings> applicationSettingsProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<PreventRemovalAvailabilityProvider> preventRemovalAvailabilityProvider) {
    return new VeldaTraModule_ProvideSpecialScreenMonitoringFactory(
        module,
        notificationServiceProvider,
        preventUninstallationFacadeProvider,
        applicationSettingsProvider,
        settingsStorageProvider,
        preventRemovalAvailabilityProvider);
  }

  /**
   * Usable without a factory instance when all five values are already resolved. The argument
   * order must match the module method's parameters.
   */
  public static DeviceEventHandler provideSpecialScreenMonitoring(
      VeldaTraModule instance,
      NotificationService notificationService,
      FeatureStatus preventUninstallationFacade,
      DeviceSettings applicationSettings,
      SettingsStorage settingsStorage,
      PreventRemovalAvailabilityProvider preventRemovalAvailabilityProvider) {
    // A null return from the module method becomes a NullPointerException here, so a
    // DeviceEventHandler returned on this path is never null.
    return Preconditions.<DeviceEventHandler>checkNotNullFromProvides(
        instance.provideSpecialScreenMonitoring(
                notificationService,
                preventUninstallationFacade,
                applicationSettings,
                settingsStorage,
                preventRemovalAvailabilityProvider));
  }
}
