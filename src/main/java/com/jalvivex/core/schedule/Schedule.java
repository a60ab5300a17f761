package com.jalvivex.core.schedule;

/**
 * Time interval to periodical schedule actions with.
 */
public interface Schedule {
	/**
	 * @return unique identifier of the Schedule.
	 */
	String getId();
	
	/**
	 * @param curtime current time in system time millis.
	 * @return next schedule time.
	 */
	long getNextTime(long curtime);
	
	/**
	 * @param curtime current time in system time milis.
	 * @return false if this Schedule is no more needed and can be removed.
	 */
	boolean hasNext(long curtime);

    /**
     * @return true if device is expected to wake up by this schedule.
     */
    boolean isShouldWakeup();

    /**
     * Alarm schedule accuracy
     * @return true if alarm manager should fire exactly in time
     */
    boolean isExact();
}
