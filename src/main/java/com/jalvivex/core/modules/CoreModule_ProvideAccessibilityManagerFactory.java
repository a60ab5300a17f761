/*
 * Builds an AccessibilityManager from five dependencies: a Logger2, a DeviceBuildInfo, a
 * SettingsStorage, a DeviceSettings and a ScheduleManager. Each is held as a Provider, so nothing
 * is resolved until get() runs. get() pulls one instance from every provider and passes them to
 * the static provideAccessibilityManager. That method calls CoreModule.provideAccessibilityManager
 * and rejects a null result. The constructor and create() store the same six references without
 * checking them.
 */
package com.jalvivex.core.modules;

import javax.inject.Provider;

import app.device.ScheduleManager;

import com.jalvivex.core.storage.SettingsStorage;

import app.accessibility.AccessibilityManager;

import app.device2.DeviceSettings;

import device.info.DeviceBuildInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.Logger2;

public final class CoreModule_ProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
    private final CoreModule module;
    private final Provider<Logger2> loggerProvider;
    /**
     * Source of the DeviceBuildInfo that is passed to the module as deviceInfo.
     */
    private final Provider<DeviceBuildInfo> deviceIdentificationManagerProvider;
    private final Provider<SettingsStorage> settingsStorageProvider;
    /**
     * Source of the DeviceSettings that is passed to the module as deviceSettings.
     */
    private final Provider<DeviceSettings> applicationSettingsProvider;
    private final Provider<ScheduleManager> scheduleManagerProvider;

    @Override
    public AccessibilityManager get() {
        // Java evaluates arguments left to right, so the providers are queried in this order:
        // logger, device info, settings storage, device settings, schedule manager. If one of them
        // throws, the rest are not queried and the module is never called.
        return provideAccessibilityManager(module, loggerProvider.get(), deviceIdentificationManagerProvider.get(), settingsStorageProvider.get(), applicationSettingsProvider.get(), scheduleManagerProvider.get());
    }

    public CoreModule_ProvideAccessibilityManagerFactory(
        CoreModule module,
        Provider<Logger2> loggerProvider,
        Provider<DeviceBuildInfo> deviceIdentificationManagerProvider,
        Provider<SettingsStorage> settingsStorageProvider,
        Provider<DeviceSettings> applicationSettingsProvider,
        Provider<ScheduleManager> scheduleManagerProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.deviceIdentificationManagerProvider = deviceIdentificationManagerProvider;
        this.settingsStorageProvider = settingsStorageProvider;
        this.applicationSettingsProvider = applicationSettingsProvider;
        this.scheduleManagerProvider = scheduleManagerProvider;
    }

    /**
     * Works the same as the constructor. It stores the providers without resolving or
     * null-checking any of them.
     */
    public static CoreModule_ProvideAccessibilityManagerFactory create(
            CoreModule module,
            Provider<Logger2> loggerProvider,
            Provider<DeviceBuildInfo> deviceIdentificationManagerProvider,
            Provider<SettingsStorage> settingsStorageProvider,
            Provider<DeviceSettings> applicationSettingsProvider,
        Provider<ScheduleManager> scheduleManagerProvider) {
        return new CoreModule_ProvideAccessibilityManagerFactory(
            module,
            loggerProvider,
            deviceIdentificationManagerProvider,
            settingsStorageProvider,
            applicationSettingsProvider,
                scheduleManagerProvider);
    }

    public static AccessibilityManager provideAccessibilityManager(
        CoreModule instance,
        Logger2 logger,
        DeviceBuildInfo deviceInfo,
        SettingsStorage settings,
        DeviceSettings deviceSettings,
        ScheduleManager scheduleManager) {
        // A null from the module throws NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityManager(logger, deviceInfo, settings, deviceSettings, scheduleManager));
    }
}
