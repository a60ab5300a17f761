/*
 * Receives the alarm broadcast for one schedule, runs its listener, then asks ScheduleManager to
 * set the following alarm. ScheduleManager creates one receiver per added id.
 */
package com.jalvivex.core.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvivex.core.Logger;

class ScheduleReceiver extends BroadcastReceiver {
    private final Schedule schedule;

    private final ScheduleListener listener;

    private final ScheduleManager scheduleManager;

    private final Logger logger;

    public ScheduleReceiver(final Schedule schedule, final ScheduleListener listener, final ScheduleManager scheduleManager, final Logger logger) {
        this.schedule = schedule;
        this.listener = listener;
        this.scheduleManager = scheduleManager;
        this.logger = logger;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        logger.debug("[ScheduleReceiver][onReceive] - scheduleId: '%s'", this.schedule.getId());
        this.listener.onSchedule();

        // This check comes after the listener has run, so a listener that removes its own schedule
        // inside onSchedule ends the chain.
        if (this.scheduleManager.exists(this.schedule.getId())) {
            this.scheduleManager.scheduleNext(this.schedule);
        }
    }

    public void onRemove() {
        this.listener.onRemove();
    }
}
