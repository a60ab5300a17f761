/*
 * Assigns SettingsActivity's injected fields one at a time, with one static setter for each of its
 * ten @Inject fields. Each setter writes the package-private field directly, which works only
 * because both classes share this package. No setter checks for null or enforces an order.
 * onCreate's setup methods read settings, the Knox facade and the browser holder, so those fields
 * need values before it runs.
 */
package com.torvador.veldatra.ui.settings;

import app.accountability.AccountabilityPolicy;
import app.backup.BackupManager;
import com.jalvivex.core.applications.PreferredBrowserHolder;
import app.platform.detect.SamsungDetector;
import app.veldatra.settings.VeldaTraSettings;

import com.torvador.veldatra.backup.BackupStorage;
import com.torvador.veldatra.subscription.SubscriptionManager;
import com.jalvivex.core.android.PowerState;

import logging.Logger2;

import com.torvador.veldatra.admin.KnoxTogglesFacade;

/**
 * Abstract with only static members, so it is used without creating an instance.
 */
public abstract class SettingsActivityInjector {
    public static void setAccountabilityManager(SettingsActivity instance, AccountabilityPolicy accountabilityManager) {
        instance.accountabilityManager = accountabilityManager;
    }

    public static void setBackupManager(SettingsActivity instance, BackupManager backupManager) {
        instance.backupManager = backupManager;
    }

    public static void setBackupStorage(SettingsActivity instance, BackupStorage backupStorage) {
        instance.backupStorage = backupStorage;
    }

    public static void setDevicePowerManager(SettingsActivity instance, PowerState devicePowerManager) {
        instance.devicePowerManager = devicePowerManager;
    }

    public static void setKnoxTogglesFacade(SettingsActivity instance, KnoxTogglesFacade knoxTogglesFacade) {
        instance.knoxTogglesFacade = knoxTogglesFacade;
    }

    public static void setLogger(SettingsActivity instance, Logger2 logger) {
        instance.logger = logger;
    }

    public static void setPreferredBrowserHolder(SettingsActivity instance, PreferredBrowserHolder preferredBrowserHolder) {
        instance.preferredBrowserHolder = preferredBrowserHolder;
    }

    public static void setSamsungDetector(SettingsActivity instance, SamsungDetector samsungDetector) {
        instance.samsungDetector = samsungDetector;
    }

    public static void setSettings(SettingsActivity instance, VeldaTraSettings settings) {
        instance.settings = settings;
    }

    public static void setSubscriptionManager(SettingsActivity instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }
}
