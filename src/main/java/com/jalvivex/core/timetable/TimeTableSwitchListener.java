/*
 * On any notification, whatever its category and extras, re-reads the current timetable policy and
 * brings Do Not Disturb in line with it through DeviceNotificationsManager.
 */
package com.jalvivex.core.timetable;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.jalvivex.core.appmgmt.TimeTablePolicyProvider;
import com.jalvivex.core.model.TimeTablePolicyModel;
import com.jalvivex.core.notification.NotificationListener;

public class TimeTableSwitchListener implements NotificationListener {

    private final DeviceNotificationsManager deviceNotificationsManager;
    private final TimeTablePolicyProvider timeTablePolicyProvider;

    public TimeTableSwitchListener(DeviceNotificationsManager deviceNotificationsManager,
                                   TimeTablePolicyProvider timeTablePolicyProvider) {
        this.deviceNotificationsManager = deviceNotificationsManager;
        this.timeTablePolicyProvider = timeTablePolicyProvider;
    }

    @Override
    public void onNotification(String category, Bundle extras) {
        Optional<TimeTablePolicyModel> timeTablePolicy = timeTablePolicyProvider.get();
        // Do Not Disturb is wanted only when a policy exists, blocks the present moment and has
        // its do-not-disturb flag set. A missing policy restores notifications.
        boolean isDoNotDisturbNeedToBeEnable = timeTablePolicy.isPresent()
                && timeTablePolicy.get().isNowBlocked()
                && timeTablePolicy.get().isDoNotDisturb();

        if (isDoNotDisturbNeedToBeEnable) {
            // The filter is written only when it differs from the wanted state. For example, a
            // blocking policy with filter ALL switches to priority-only, while a filter that is
            // already priority-only is left alone.
            if (deviceNotificationsManager.areNotificationsEnabled()) {
                deviceNotificationsManager.disableNotifications();
            }
        } else {
            if (!deviceNotificationsManager.areNotificationsEnabled()) {
                deviceNotificationsManager.enableNotifications();
            }
        }
    }
}
