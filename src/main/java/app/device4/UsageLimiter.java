package app.device4;

import com.jalvivex.core.model.AppUsageModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides whether an app still has time left by comparing a per-package limit in seconds from
 * usageByPackage against today's usage reported by UsageTracker. Subclasses fill usageByPackage;
 * packages without an entry are treated as unlimited.
 */
public abstract class UsageLimiter {
    protected volatile Map usageByPackage = new HashMap();

    private final UsageTracker usageTracker;

    public UsageLimiter(UsageTracker usageTracker) {
        this.usageTracker = usageTracker;
    }

    public Integer getLimit(String packageName) {
        return (Integer) usageByPackage.get(packageName);
    }

    public long getRemainingTime(String packageName) {
        Integer usageTime = (Integer) usageByPackage.get(packageName);
        if (usageTime != null) {
            // Example: a limit of 3600 with 3000 seconds used gives 600; usage past the limit
            // gives a negative value.
            return (long) usageTime - getUsage(packageName);
        }
        // No limit means effectively unlimited time, so hasTimeLeft is true.
        return Long.MAX_VALUE;
    }

    public int getUsage(String packageName) {
        return usageTracker.getUsageSeconds(packageName);
    }

    public boolean hasTimeLeft(String appId) {
        // At exactly zero remaining the app counts as out of time.
        return getRemainingTime(appId) > 0;
    }

    public long getResetTimeMillis() {
        return usageTracker.getTimeUntilReset();
    }

    public void recordUsage(String bundle, AppUsageModel usageModel) {
        usageTracker.recordAppUsage(bundle, usageModel);
    }

}
