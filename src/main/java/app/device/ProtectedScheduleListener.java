/*
 * Wraps another ScheduleListener and logs failures with the callback's name. A RuntimeException
 * from onRemove is logged and swallowed. One from onSchedule is logged and then rethrown to the
 * caller.
 */
package app.device;

import logging.Logger2;

class ProtectedScheduleListener implements ScheduleListener {

    private final ScheduleListener delegate;

    private Logger2 logger;

    /**
     * Both arguments are required. A null for either one throws NullPointerException before any
     * field is set.
     */
    ProtectedScheduleListener(ScheduleListener listener, Logger2 logger) {
        if (listener == null) {
            throw new NullPointerException("scheduleListener is marked non-null but is null");
        }
        if (logger == null) {
            throw new NullPointerException("logger is marked non-null but is null");
        }
        this.delegate = listener;
        this.logger = logger;
    }

    @Override
    public void onRemove() {
        try {
            delegate.onRemove();
        } catch (RuntimeException e) {
            // Swallowing here means that callers of onRemove, such as ScheduleManager.remove,
            // never see this exception.
            logger.error("[ProtectedScheduleListener][onRemove] - failed", e);
        }
    }

    @Override
    public void onSchedule() {
        try {
            delegate.onSchedule();
        } catch (RuntimeException e) {
            logger.error("[ProtectedScheduleListener][onSchedule] - failed", e);
            // Rethrown after logging, so the failure still reaches dispatch's catch block in
            // ScheduleManager and, through runWorkAsync, the result future.
            throw e;
        }
    }
}
