/*
 * Schedule that fires at a fixed epoch-millisecond time. Every next-run query returns expiresAt
 * whatever the starting point, and the schedule is active only strictly before that time.
 */
package app.device;

public class TimedSchedule implements Schedule {
    private final String scheduleId;
    private final long expiresAt;
    private final boolean repeating;
    private final boolean persistent;

    public TimedSchedule(String scheduleId, long expiresAt, boolean repeating, boolean persistent) {
        this.scheduleId = scheduleId;
        this.expiresAt = expiresAt;
        this.repeating = repeating;
        this.persistent = persistent;
    }

    /**
     * This form leaves persistent false.
     */
    public TimedSchedule(String scheduleId, long expiresAt, boolean repeating) {
        this(scheduleId, expiresAt, repeating, false);
    }

    @Override
    public long nextRunAfter(long calculatedFrom) {
        return expiresAt;
    }

    @Override
    public boolean isActive(long date) {
        // The comparison is strict, so at date == expiresAt the schedule is already inactive.
        return expiresAt > date;
    }

    @Override
    public String getId() {
        return scheduleId;
    }
}
