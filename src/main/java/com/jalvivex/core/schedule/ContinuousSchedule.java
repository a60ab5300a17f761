/*
 * A Schedule that repeats with no end: hasNext always returns true, each next time is the current
 * time plus a fixed interval, and the alarm is never exact.
 */
package com.jalvivex.core.schedule;

/**
 * Continuous {@link Schedule} implementation.
 */
public class ContinuousSchedule implements Schedule {

    private final String id;
	private final long interval;
	private final boolean wakeup;

    public ContinuousSchedule(final String id, final long interval, final boolean wakeup) {
		this.id = id;
		this.interval = interval;
		this.wakeup = wakeup;
	}

	public String getId() {
		return this.id;
	}

    @Override
    public boolean isShouldWakeup() {
        return wakeup;
    }

    @Override
    public boolean isExact() {
	    return false;
    }

    public long getNextTime( final long curtime ) {
		// Example: an interval of 60000 read at curtime 1000 gives 61000.
		return curtime + this.interval;
	}
	
	public boolean hasNext( final long curtime ) {
		return true;
	}

}
