/*
 * A Schedule that fires once, at a fixed time that does not depend on the current time. It counts
 * as finished once that time is reached.
 */
package com.jalvivex.core.schedule;

public class OneTimeSchedule implements Schedule {

    private final String id;
	private final long showTime;
    private final boolean shouldWakeup;
    private final boolean isExact;

	public OneTimeSchedule(final String id, final long showTime, final boolean shouldWakeup, final boolean isExact) {
		this.id = id;
		this.showTime = showTime;
		this.shouldWakeup = shouldWakeup;
		this.isExact = isExact;
	}

	public String getId() {
		return this.id;
	}

	public long getShowTime() {
		return this.showTime;
	}

	@Override
	public boolean isShouldWakeup() {
		return shouldWakeup;
	}

	@Override
    public boolean isExact() {
	    return isExact;
    }

	/**
	 * Uses an inexact alarm by default.
	 */
	public OneTimeSchedule(final String id, final long showTime, final boolean shouldWakeup) {
	    this(id, showTime, shouldWakeup, false);
    }

    @Override
    public boolean hasNext(final long curtime) {
        // The test is strictly later: with showTime 5000, a curtime of 5000 gives false, so
        // ScheduleManager sets no alarm once the time has come.
        return this.showTime > curtime;
    }

    @Override
    public long getNextTime(final long curTime) {
        return this.showTime;
    }
}
