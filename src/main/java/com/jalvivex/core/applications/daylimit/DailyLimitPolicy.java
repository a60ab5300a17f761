/*
 * Wraps an array of allowed seconds per day index, where UNLIMITED (the int maximum) marks an
 * uncapped day.
 */
package com.jalvivex.core.applications.daylimit;

public class DailyLimitPolicy {

    public static final int UNLIMITED = Integer.MAX_VALUE;

    private final int[] secondsPerDay;

    public DailyLimitPolicy(int[] secondsPerDay) {

        this.secondsPerDay = secondsPerDay;
    }

    public int getSecondsPerDay(int dayIndex) {

        return secondsPerDay[dayIndex];
    }
}
