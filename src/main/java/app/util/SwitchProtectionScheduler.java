/*
 * Schedules a one-shot job that sets the device's user mode at a given end time and sends
 * notifications. All scheduling goes through ScheduleManager under one fixed id, so
 * cancelSwitchProtection removes whatever was scheduled with it. applyUserMode can also be called
 * directly; it writes the setting first and then fires ACTION_APPLICATION_MODE_CHANGED with the
 * mode as an extra.
 */
package app.util;

import app.device.Schedule;
import app.device.ScheduleListener;
import app.device.ScheduleManager;
import app.device2.BroadcastActions;
import app.device2.DeviceSettings;
import com.jalvivex.core.device.Notifications;
import reliable.command.ReliableCommandComponents;
import com.jalvivex.core.resources.TextManager;
import com.jalvivex.core.notification.NotificationService;

import android.os.Bundle;

public class SwitchProtectionScheduler {

    private final DeviceSettings settings;
    private final NotificationService analytics;
    private final ScheduleManager scheduler;
    private final ReliableCommandComponents protectionStore;
    private final TextManager preferences;

    public SwitchProtectionScheduler(DeviceSettings settings, NotificationService analytics, ScheduleManager scheduler, ReliableCommandComponents protectionStore, TextManager preferences) {
        this.settings = settings;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.protectionStore = protectionStore;
        this.preferences = preferences;
    }

    public void cancelSwitchProtection() {
        // This id must match the one returned by SwitchProtectionSchedule.getId.
        scheduler.remove("SCHEDULE_ID_SWITCH_PROTECTION");
    }

    public void scheduleSwitchProtection(boolean userMode, long endTime) {
        // An end time already in the past cancels any pending switch instead of scheduling one.
        if (System.currentTimeMillis() > endTime) {
            cancelSwitchProtection();
        } else {
            scheduler.schedule(new SwitchProtectionSchedule(endTime), new ScheduleListener() {
                @Override
                public void onSchedule() {
                    // When the schedule fires, the captured userMode is applied with 0 as the
                    // until argument, then a SCHEDULE_UPDATE notification follows.
                    applyUserMode(userMode, 0);
                    analytics.fireNotification(Notifications.SCHEDULE_UPDATE);
                }

                @Override
                public void onRemove() {
                }
            });
        }
    }

    public void applyUserMode(boolean userMode, long until) {
        settings.setUserMode(userMode, until);
        // Bundle sized for its single extra, "user_mode".
        Bundle extras = new Bundle(1);
        extras.putBoolean("user_mode", userMode);
        analytics.fireNotification(BroadcastActions.ACTION_APPLICATION_MODE_CHANGED, extras);
    }

    private static class SwitchProtectionSchedule implements Schedule {

        private final long endTime;

        public SwitchProtectionSchedule(long endTime) {
            this.endTime = endTime;
        }

        @Override
        public long nextRunAfter(long currentTime) {
            // Returns the same end time whatever the current time, so the schedule names a single
            // moment.
            return this.endTime;
        }

        @Override
        public boolean isActive(long currentTime) {
            // Active only while the end time is still ahead; at or after it the schedule reports
            // inactive.
            return this.endTime > currentTime;
        }

        @Override
        public String getId() {
            return "SCHEDULE_ID_SWITCH_PROTECTION";
        }
    }
}
