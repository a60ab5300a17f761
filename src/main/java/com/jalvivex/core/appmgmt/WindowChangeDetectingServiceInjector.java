/*
 * Static setters, each assigning one dependency directly to the matching field of a
 * WindowChangeDetectingService. No setter checks its value, returns anything or relies on another,
 * so they can run in any order. A null argument leaves the field null, and a repeated call
 * replaces the earlier value. The target's fields must be visible from this class within the same
 * package for these assignments to compile.
 */
package com.jalvivex.core.appmgmt;

import app.control.AppStatsHelper;
import app.control.ApplicationControlManager;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.device4.ApplicationManager;
import app.device4.EventReporter;
import app.device4.ProtectionController;
import app.filter.CategoryPolicyStore;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;
import app.policy.client.PolicyRepository;
import com.jalvivex.core.admin.PreventRemovalAvailabilityProvider;
import com.jalvivex.core.storage.SmsStorage;
import com.jalvivex.core.resources.TextManager;
import device.info.DeviceBuildInfo;
import reliable.command.ReliableCommandComponents;
import com.jalvivex.core.android.IntentCallback;
import com.jalvivex.core.android.PowerState;
import com.jalvivex.core.urlmgmt.SafeBrowserPolicyManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class WindowChangeDetectingServiceInjector {
    /**
     * Raw List, so element types are not checked here. The caller's list reference itself is
     * stored, so the service sees any later changes the caller makes to that list.
     */
    public static void setAccessibilityProcessors(
            WindowChangeDetectingService target,
            List value
    ) {
        target.accessibilityProcessors = value;
    }

    public static void setAppStatsHelper(
            WindowChangeDetectingService target,
            AppStatsHelper value
    ) {
        target.appStatsHelper = value;
    }

    public static void setApplicationControlManager(
            WindowChangeDetectingService target,
            ApplicationControlManager value
    ) {
        target.applicationControlManager = value;
    }

    public static void setApplicationManager(
            WindowChangeDetectingService target,
            ApplicationManager value
    ) {
        target.applicationManager = value;
    }

    public static void setApplicationSettings(
            WindowChangeDetectingService target,
            DeviceSettings value
    ) {
        target.applicationSettings = value;
    }

    /**
     * The field named browsingManager receives a CategoryPolicyStore; the name and the type
     * differ, so search by field name when tracing its use.
     */
    public static void setBrowsingManager(
            WindowChangeDetectingService target,
            CategoryPolicyStore value
    ) {
        target.browsingManager = value;
    }

    public static void setCurrentActivityNameKeeper(
            WindowChangeDetectingService target,
            CurrentActivityNameKeeper value
    ) {
        target.currentActivityNameKeeper = value;
    }

    /**
     * deviceIdentificationManager is filled with a DeviceBuildInfo, not with a manager type.
     */
    public static void setDeviceIdentificationManager(
            WindowChangeDetectingService target,
            DeviceBuildInfo value
    ) {
        target.deviceIdentificationManager = value;
    }

    /**
     * devicePowerManager receives a PowerState value.
     */
    public static void setDevicePowerManager(
            WindowChangeDetectingService target,
            PowerState value
    ) {
        target.devicePowerManager = value;
    }

    /**
     * deviceSecurityManager receives a ProtectionController.
     */
    public static void setDeviceSecurityManager(
            WindowChangeDetectingService target,
            ProtectionController value
    ) {
        target.deviceSecurityManager = value;
    }

    public static void setEventsManager(
            WindowChangeDetectingService target,
            EventReporter value
    ) {
        target.eventsManager = value;
    }

    /**
     * Stores the caller's ExecutorService reference; this setter neither starts nor shuts down the
     * executor.
     */
    public static void setExecutorService(
            WindowChangeDetectingService target,
            ExecutorService value
    ) {
        target.executorService = value;
    }

    /**
     * hardwarePolicyProvider is filled with a PolicyRepository.
     */
    public static void setHardwarePolicyProvider(
            WindowChangeDetectingService target,
            PolicyRepository value
    ) {
        target.hardwarePolicyProvider = value;
    }

    public static void setLogger(
            WindowChangeDetectingService target,
            Logger2 value
    ) {
        target.logger = value;
    }

    public static void setNotificationService(
            WindowChangeDetectingService target,
            NotificationService value
    ) {
        target.notificationService = value;
    }

    public static void setPreventRemovalAvailabilityProvider(
            WindowChangeDetectingService target,
            PreventRemovalAvailabilityProvider value
    ) {
        target.preventRemovalAvailabilityProvider = value;
    }

    /**
     * quickAccessSettingsSnapshot is filled with an AppManagementPolicyChecker, not with a
     * snapshot object.
     */
    public static void setQuickAccessSettingsSnapshot(
            WindowChangeDetectingService target,
            AppManagementPolicyChecker value
    ) {
        target.quickAccessSettingsSnapshot = value;
    }

    /**
     * recentAppsAccessStateProvider takes a FeatureToggle.
     */
    public static void setRecentAppsAccessStateProvider(
            WindowChangeDetectingService target,
            FeatureToggle value
    ) {
        target.recentAppsAccessStateProvider = value;
    }

    /**
     * remoteServiceProvider takes a ReliableCommandComponents instance.
     */
    public static void setRemoteServiceProvider(
            WindowChangeDetectingService target,
            ReliableCommandComponents value
    ) {
        target.remoteServiceProvider = value;
    }

    public static void setSafeBrowserPolicyManager(
            WindowChangeDetectingService target,
            SafeBrowserPolicyManager value
    ) {
        target.safeBrowserPolicyManager = value;
    }

    /**
     * smsStorage holds an SmsStorage.
     */
    public static void setSmsStorage(
            WindowChangeDetectingService target,
            SmsStorage value
    ) {
        target.smsStorage = value;
    }

    /**
     * systemSettingsNavigator is an IntentCallback.
     */
    public static void setSystemSettingsNavigator(
            WindowChangeDetectingService target,
            IntentCallback value
    ) {
        target.systemSettingsNavigator = value;
    }

    public static void setTextManager(
            WindowChangeDetectingService target,
            TextManager value
    ) {
        target.textManager = value;
    }

    public static void setWhitelabelManager(
            WindowChangeDetectingService target,
            WhiteLabelManager value
    ) {
        target.whitelabelManager = value;
    }
}
