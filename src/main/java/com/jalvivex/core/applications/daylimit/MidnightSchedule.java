/*
 * Schedule that always recurs, targets one second past the next local midnight, asks for wakeup
 * and uses a fixed id.
 */
package com.jalvivex.core.applications.daylimit;

import com.jalvivex.core.schedule.Schedule;

import java.util.Calendar;

public class MidnightSchedule implements Schedule {
    private static final String MIDNIGHT_TIMER_ID = "Midnight_Timer_Id";

    @Override
    public long getNextTime(long previousScheduleTime) {
        // Ignores previousScheduleTime and works from the current time, e.g. 23:30 on day N gives
        // 00:00:01 on day N+1; milliseconds are not cleared.
        Calendar asap = Calendar.getInstance();
        asap.set(Calendar.HOUR_OF_DAY, 0);
        asap.set(Calendar.MINUTE, 0);
        asap.set(Calendar.SECOND, 1);
        // Calendar is lenient by default, so stepping past the last day of the year rolls into
        // January 1 of the next year.
        asap.set(Calendar.DAY_OF_YEAR, asap.get(Calendar.DAY_OF_YEAR) + 1);

        return asap.getTimeInMillis();
    }

    @Override
    public boolean hasNext(long previousScheduleTime) {

        return true;
    }

    @Override
    public boolean isExact() {

        return true;
    }

    @Override
    public String getId() {

        return MIDNIGHT_TIMER_ID;
    }

    @Override
    public boolean isShouldWakeup() {

        return true;
    }
}
