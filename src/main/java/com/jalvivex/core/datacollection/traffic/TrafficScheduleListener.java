/*
 * Passes scheduler callbacks on to the monitor. Both a scheduled tick and removal of the schedule
 * trigger one usage collection, so the last interval is still recorded when the schedule ends.
 */
package com.jalvivex.core.datacollection.traffic;

import com.jalvivex.core.schedule.ScheduleListener;

public class TrafficScheduleListener implements ScheduleListener {
    private final NetworkTrafficMonitor networkTrafficMonitor;

    public TrafficScheduleListener(final NetworkTrafficMonitor networkTrafficMonitor) {
        this.networkTrafficMonitor = networkTrafficMonitor;
    }

    @Override
    public void onSchedule() {
        networkTrafficMonitor.collectUsage();
    }

    @Override
    public void onRemove() {
        networkTrafficMonitor.collectUsage();
    }
}
