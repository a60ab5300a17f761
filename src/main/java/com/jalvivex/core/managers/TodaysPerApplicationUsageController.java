/*
 * Checks each app's daily allowance against today's usage totals held by a
 * TodaysPerApplicationUsageManager; updateAppUsage adds seconds to that total, and the remaining
 * time is allowance minus total.
 */
package com.jalvivex.core.managers;

import java.util.HashMap;
import java.util.Map;

public abstract class TodaysPerApplicationUsageController {

    /**
     * Allowance in seconds per package; this class only reads it, so an app without an entry
     * counts as unlimited.
     */
    protected Map<String, Integer> allowance = new HashMap<String, Integer>();

    private final TodaysPerApplicationUsageManager usageManager;

    public TodaysPerApplicationUsageController(TodaysPerApplicationUsageManager usageManager) {
        this.usageManager = usageManager;
    }

    public void updateAppUsage(String app, int seconds) {
        int usage = usageManager.get(app);
        usageManager.put(app, usage + seconds);
    }

    public boolean isUsageAllowed(String packageName) {
        return getOutstandingUsageInSeconds(packageName) > 0;
    }

    public Integer getAllowedUsageInSeconds(String packageName) {
        return allowance.get(packageName);
    }

    public long getOutstandingUsageInSeconds(String packageName) {
        if (allowance.containsKey(packageName)) {
            Integer appLimit = allowance.get(packageName);
            int usage = usageManager.get(packageName);
            // Can go negative: a 600-second limit with 650 used gives -50, which isUsageAllowed
            // treats as not allowed.
            return appLimit - usage;
        } else {
            return Long.MAX_VALUE;
        }
    }
}
