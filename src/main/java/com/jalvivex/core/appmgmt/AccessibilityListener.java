/*
 * Republishes the accessibility on/off state as an accStateChanged bus action, with a boolean
 * under "Extra", but only while the screen is on. For monitoredSettingChanged about either of the
 * two accessibility settings, it stores a flag that such notifications arrive and reads the live
 * state. Any other action is logged as unexpected, yet still fires the event with enabled set to
 * true.
 */
package com.jalvivex.core.appmgmt;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import app.accessibility.AccessibilityManager;
import app.component.BroadcastActions;
import app.device2.DeviceSettings;
import app.device4.EventReporter;
import com.jalvivex.core.storage.SettingsStorage;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

public class AccessibilityListener implements NotificationListener {
    private final Context context;
    private final DeviceSettings applicationSettings;
    private final AccessibilityManager accessibilityPolicy;
    private final EventReporter eventsManager;
    private final Logger2 logger;
    private final NotificationService eventBus;
    private final SettingsStorage preferences;
    private final PowerManager powerManager;

    public AccessibilityListener(Context context, DeviceSettings applicationSettings,
                                 AccessibilityManager accessibilityPolicy,
                                 EventReporter eventsManager,
                                 Logger2 logger,
                                 NotificationService eventBus,
                                 SettingsStorage preferences,
                                 PowerManager powerManager) {
        this.context = context;
        this.applicationSettings = applicationSettings;
        this.accessibilityPolicy = accessibilityPolicy;
        this.eventsManager = eventsManager;
        this.logger = logger;
        this.eventBus = eventBus;
        this.preferences = preferences;
        this.powerManager = powerManager;
    }

    @Override
    public void onNotification(String action, Bundle extras) {
        logger.debug("[AccessibilityListener][onNotification]");
        // While the screen is off no event is fired at all, whatever the action.
        if(!powerManager.isScreenOn()) {
            logger.debug("[AccessibilityListener][onNotification] Screen is off");
            return;
        }
        // This default is what gets sent for every action other than monitoredSettingChanged.
        boolean enabled = true;
        if (BroadcastActions.monitoredSettingChanged.equals(action)) {
            // Null extras, or a change to any other setting, return silently without firing an
            // event.
            if (extras == null) return;

            String component = extras.getString(BroadcastActions.monitoredSettingChangedExtra);

            if (!("enabled_accessibility_services".equals(component) || "accessibility_enabled".equals(component)))
                return;

            // Records that setting-change notifications for accessibility are being delivered.
            preferences.setBoolValueByKey("AccessibilitySettingsNotificationsWork", true);
            enabled = accessibilityPolicy.isAccessibilityEnabled();
        }
        else {
            logger.severe("[AccessibilityListener] Unexpected notification category");
        }

        // Capacity 1 because the bundle carries a single entry.
        Bundle bundle = new Bundle(1);
        bundle.putBoolean("Extra", enabled);
        eventBus.fireNotification(BroadcastActions.accStateChanged, bundle);
    }
}
