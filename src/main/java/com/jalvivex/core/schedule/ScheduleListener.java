package com.jalvivex.core.schedule;

/**
 * Listener of {@link Schedule} events.
 */
public interface ScheduleListener {
	/**
	 * Runs on each alarm, before the next alarm is set.
	 */
	void onSchedule();
	/**
	 * Runs after the schedule is removed.
	 */
	void onRemove();
}
