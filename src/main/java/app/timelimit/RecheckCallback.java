/*
 * Schedule listener for the delayed recheck set by showBlockScreen. When it fires, it queues
 * applyDefaultPolicy on the enforcer's executor, skipped if the enforcer has stopped by then.
 */
package app.timelimit;

import app.device.ScheduleListener;

class RecheckCallback implements ScheduleListener {
    final ForegroundLimitEnforcer enforcer;

    RecheckCallback(ForegroundLimitEnforcer enforcer) {
        this.enforcer = enforcer;
    }

    @Override
    public void onSchedule() {
        enforcer.getExecutor().execute(() -> {
            if (enforcer.started) {
                enforcer.applyDefaultPolicy();
            }
        });
    }

    @Override
    public void onRemove() {
    }
}
