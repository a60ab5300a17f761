/*
 * Wraps a ScheduleListener and passes both callbacks on to it. Any RuntimeException is logged and
 * swallowed, so a failing listener cannot break the caller. Throwables that are not
 * RuntimeExceptions still propagate.
 */
package com.jalvivex.core.schedule;

import com.jalvivex.core.Logger;

import lombok.NonNull;

class ProtectedScheduleListener implements ScheduleListener {
    @NonNull
    private final ScheduleListener sl;
    @NonNull
    private Logger logger;

    ProtectedScheduleListener(@NonNull final ScheduleListener scheduleListener, @NonNull final Logger logger) {
        this.sl = scheduleListener;
        this.logger = logger;
    }

    @Override
    public void onSchedule() {
        try {
            sl.onSchedule();
        } catch (RuntimeException ex) {
            logger.error("[ProtectedScheduleListener][onSchedule] - failed", ex);
        }
    }

    @Override
    public void onRemove() {
        try {
            sl.onRemove();
        } catch (RuntimeException ex) {
            logger.error("[ProtectedScheduleListener][onRemove] - failed", ex);
        }
    }
}
