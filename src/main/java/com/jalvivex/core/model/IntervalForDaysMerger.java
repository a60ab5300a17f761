package com.jalvivex.core.model;

import java.util.ArrayList;
import java.util.List;

// merges a new interval into existing ones, clearing days of existing intervals it overlaps
public class IntervalForDaysMerger {

    private final List<IntervalForDays> intervals;

    /**
     * The list is kept by reference and is read and changed by mergeWith.
     */
    public IntervalForDaysMerger(List<IntervalForDays> intervals) {
        this(intervals, null);
    }

    // in case if we are newly adding to passed list, we need to remove it from there
    // before we get merged list
    public IntervalForDaysMerger(List<IntervalForDays> intervals, IntervalForDays newInterval) {
        // The removal changes the caller's list as well.
        this.intervals = intervals;
        if (newInterval != null) {
            intervals.remove(newInterval);
        }
    }

    /**
     * The result keeps the order of the existing list. The new interval is appended last, and only
     * when no existing interval has the same start and end. Existing intervals left with no days
     * are dropped.
     */
    public List<IntervalForDays> mergeWith(IntervalForDays newInterval) {
        List<IntervalForDays> result = new ArrayList<IntervalForDays>();

        boolean found = false;
        for (int i = 0; i < intervals.size(); i++) {
            IntervalForDays intervalFromDay = intervals.get(i);
            if (newInterval.start == intervalFromDay.start
                    && newInterval.end == intervalFromDay.end) {
                found = true;
            }
            IntervalForDays mergedInterval = mergeDayFlags(newInterval, intervalFromDay);
            if (!mergedInterval.isNoDaysSelected()) {
                result.add(mergedInterval);
            }
        }
        if (!found) {
            result.add(newInterval);
        }
        return result;
    }

    // returns the merged interval; for a different time range the existing interval loses its overlapping days
    private IntervalForDays mergeDayFlags(IntervalForDays newInterval, IntervalForDays existingInterval) {
        // For the same range, the days are ORed into a new object and the existing one is left
        // unchanged.
        if (existingInterval.start == newInterval.start
                && existingInterval.end == newInterval.end) {
            boolean[] daysFlags = new boolean[7];
            for (int i = 0; i < 7; i++) {
                boolean day = existingInterval.daysFlags[i] | newInterval.daysFlags[i];
                daysFlags[i] = day;
            }
            return new IntervalForDays(existingInterval.start, newInterval.end, daysFlags);
        } else {
            // For a different range, days are cleared on the existing object itself, so intervals
            // in the caller's list change.
            for (int i = 0; i < existingInterval.daysFlags.length; i++) {
                boolean targetTimeOccupied = existingInterval.daysFlags[i];
                boolean newTimeOccupied = newInterval.daysFlags[i];
                boolean isOverlap = doesTimeRangeOverlap(existingInterval, newInterval);
                if (targetTimeOccupied && newTimeOccupied && isOverlap) {
                    //reject existing!
                    existingInterval.daysFlags[i] = false;
                }
            }
        }

        return existingInterval;
    }

    private boolean doesTimeRangeOverlap(IntervalForDays int1, IntervalForDays int2) {
        int x1 = int1.start;
        int x2 = int2.start;
        int y1 = int1.end;
        int y2 = int2.end;
        // The bounds are inclusive. For example, 8–10 and 10–12 share 10 and count as overlapping.
        return Math.max(x1, x2) <= Math.min(y1, y2);
    }
}
