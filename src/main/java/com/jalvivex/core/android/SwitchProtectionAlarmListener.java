/*
 * Restores a pending protection-mode switch after the device boots, reading the switch-back time
 * from ApplicationSettings and handing it to SwitchProtectionScheduler.
 */
package com.jalvivex.core.android;

import android.os.Bundle;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;
import app.util.SwitchProtectionScheduler;

public class SwitchProtectionAlarmListener implements NotificationListener {
    private final ApplicationSettings applicationSettings;
    private final SwitchProtectionScheduler switchProtectionHelper;

    public SwitchProtectionAlarmListener(ApplicationSettings applicationSettings,
                                         SwitchProtectionScheduler switchProtectionHelper){
        this.applicationSettings = applicationSettings;
        this.switchProtectionHelper = switchProtectionHelper;
    }

    @Override
    public void onNotification(String name, Bundle extras) {
        if (Notifications.ACTION_BOOT_COMPLETED.equalsIgnoreCase(name)) {
            long switchTime = applicationSettings.getSwitchBackTime();
            // A time that is positive and already past is applied at once, using the opposite of
            // the current protection state. For example, switchTime 1000 with the clock past it
            // applies now, while a future time, or a value of 0 or below, goes to
            // scheduleSwitchProtection unchanged.
            if (switchTime > 0 && switchTime < System.currentTimeMillis()){
                switchProtectionHelper.applyUserMode(!applicationSettings.isProtectionEnabled(), 0);
            } else {
                switchProtectionHelper.scheduleSwitchProtection(!applicationSettings.isProtectionEnabled(),
                        switchTime);
            }
        }
    }
}
