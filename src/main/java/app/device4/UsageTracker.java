/*
 * Tracks per-app usage for the current day, keeping a cache of milliseconds per bundle loaded from
 * UsageDao for the day window reported by ScheduleClock. Every synchronized entry point calls
 * refreshWindow first, so the cache is reloaded once the day changes. Records inserted through
 * recordAppUsage are added to the cache directly rather than through a reload.
 */
package app.device4;

import android.os.Bundle;

import com.jalvivex.core.model.AppUsageModel;

import app.device.ScheduleClock;
import app.storage.UsageDao;
import com.jalvivex.core.notification.NotificationListener;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

public class UsageTracker implements NotificationListener {
    private final UsageDao usageCalculator;
    private final ScheduleClock timeWindowProvider;
    private Map usageMillisByBundle = new HashMap();
    /**
     * Long.MIN_VALUE acts as "no window loaded yet", so the first refresh always queries the DAO.
     */
    private long lastWindowStart = Long.MIN_VALUE;
    private long lastWindowEnd = Long.MIN_VALUE;

    public UsageTracker(UsageDao usageCalculator, ScheduleClock timeWindowProvider) {
        this.usageCalculator = usageCalculator;
        this.timeWindowProvider = timeWindowProvider;
    }

    // Reloads the cached usage only when the current time window has changed
    private void refreshWindow(long nowMs) {
        long start = timeWindowProvider.startOfDay(nowMs);
        long end = timeWindowProvider.startOfNextDay(nowMs);
        if (lastWindowStart == start && lastWindowEnd == end) {
            return;
        }
        usageMillisByBundle = usageCalculator.getUsageMillisByBundle(start, end);
        lastWindowStart = start;
        lastWindowEnd = end;
    }

    @Override
    public synchronized void onNotification(String bundle, Bundle nested) {
        refreshWindow(timeWindowProvider.now());
    }

    public synchronized int getUsageSeconds(String bundle) {
        refreshWindow(timeWindowProvider.now());
        long millis = (Long) usageMillisByBundle
                .getOrDefault(bundle, 0L);
        // Milliseconds are truncated to whole seconds and capped at Integer.MAX_VALUE; 90500 ms
        // gives 90.
        return (int) Math.min(Integer.MAX_VALUE, millis / 1000);
    }

    public long getTimeUntilReset() {
        long now = timeWindowProvider.now();
        long remaining = timeWindowProvider.startOfNextDay(now) - now;
        // Clamped to at least 1 ms so callers never get zero or a negative delay at the moment of
        // rollover.
        return Math.max(1, remaining);
    }

    public synchronized void recordAppUsage(String bundleId, AppUsageModel usageData) {
        refreshWindow(timeWindowProvider.now());
        boolean inserted;
        try {
            inserted = usageCalculator.insertIfAbsent(bundleId, usageData);
        } catch (RuntimeException e) {
            // Forces a reload on the next access
            lastWindowStart = Long.MIN_VALUE;
            throw e;
        }
        if (inserted) {
            // Only newly inserted records are counted, so a record that already exists is not
            // added twice. The amount added is what overlapMillis returns for the record's start
            // and end against the current window.
            long overlap = UsageDao.overlapMillis(usageData.getStartTime(), usageData.getEndTime(), lastWindowStart, lastWindowEnd);
            usageMillisByBundle.merge(usageData.getBundleId(), overlap, (BiFunction<Long, Long, Long>) Long::sum);
        }
    }
}
