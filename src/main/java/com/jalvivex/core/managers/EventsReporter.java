/*
 * Triggers event uploads on notifications and throttles them. If the last report was more than a
 * minute ago, it reports at once; otherwise it schedules a one-time report ten seconds later
 * through ScheduleManager. Network-state notifications count only when their NETWORK_STATE_EXTRAS
 * flag is true.
 */
package com.jalvivex.core.managers;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.network.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.schedule.OneTimeSchedule;
import com.jalvivex.core.schedule.ScheduleListener;
import com.jalvivex.core.schedule.ScheduleManager;

import java.util.Date;

public class EventsReporter implements NotificationListener {

    private static final long GRACE_PERIOD_IN_MS = 60000;
    private static final long DELAY_PERIOD_IN_MS = 10000;

    private final Logger logger;
    private final EventsManager eventsManager;
    private final ScheduleManager scheduleManager;
    private long lastReportedTime = 0;

    public EventsReporter(Logger logger, EventsManager eventsManager, ScheduleManager scheduleManager) {
        this.logger = logger;
        this.eventsManager = eventsManager;
        this.scheduleManager = scheduleManager;
    }

    @Override
    public void onNotification(String type, Bundle data) {
        // type must not be null; data is read only for network-state notifications.
        if (type.equals(Notifications.NETWORK_STATE_CHANGED) && !data.getBoolean("NETWORK_STATE_EXTRAS", false)) {
            // report on network changes only when the state extra is set
            return;
        }

        long now = new Date().getTime();
        // lastReportedTime starts at 0, so the first notification reports at once. Example: last
        // report at 0 and now at 30000 ms is within the 60000 ms grace, so a report is scheduled
        // for 40000; at 70000 it reports at once. abs also covers a clock that was set backwards.
        if (Math.abs(now - lastReportedTime) > GRACE_PERIOD_IN_MS) {
            eventsManager.reportEvents();
            logger.debug("[EventsReporter][onNotification] reported");
        } else {
            scheduleManager.add(
                new OneTimeSchedule(getClass().getCanonicalName(), now + DELAY_PERIOD_IN_MS, true),
                new ScheduleListener() {
                    @Override
                    public void onSchedule() {
                        eventsManager.reportEvents();
                        logger.debug("[EventsReporter][onNotification] reported with a delay");
                    }

                    @Override
                    public void onRemove() {
                    }
                }
            );
        }
        // lastReportedTime moves on in both branches, so a steady stream of notifications less
        // than a minute apart keeps taking the delayed path.
        lastReportedTime = now;
    }
}
