package com.jalvivex.core.schedule;

/**
 * Provides the current system time.
 */
public class TimeManager  {
    /**
     * Wall-clock time, so changes to the device clock shift schedule calculations.
     */
    public long getCurrentTime()
    {
	return System.currentTimeMillis();
    }
}
