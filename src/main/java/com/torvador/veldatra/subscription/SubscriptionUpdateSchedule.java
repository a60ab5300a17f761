/*
 * A schedule that is always active and next runs 12 hours (43,200,000 ms) after the time it is
 * given, under a fixed id.
 */
package com.torvador.veldatra.subscription;

import app.device.Schedule;

import java.util.concurrent.TimeUnit;

public class SubscriptionUpdateSchedule implements Schedule {
    @Override
    public boolean isActive(long nowMillis) {
        return true;
    }

    @Override
    public long nextRunAfter(long nowMillis) {
        return nowMillis + TimeUnit.HOURS.toMillis(12);
    }

    @Override
    public String getId() {
        return "SubscriptionUpdateSchedule";
    }
}
