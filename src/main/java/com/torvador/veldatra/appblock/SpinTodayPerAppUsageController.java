/*
 * Feeds the daily limits kept in BlockedPackagesStorage into the inherited UsageLimiter. On any
 * notification, whatever its type, it builds a package-to-seconds map from the limited packages
 * and installs it as the limiter's usage table.
 */
package com.torvador.veldatra.appblock;

import android.os.Bundle;

import com.jalvivex.core.notification.NotificationListener;

import app.device4.UsageLimiter;
import app.device4.UsageTracker;

import java.util.HashMap;
import java.util.Map;

public class SpinTodayPerAppUsageController extends UsageLimiter implements NotificationListener {

    private final BlockedPackagesStorage blockedPackagesStorage;

    public SpinTodayPerAppUsageController(UsageTracker manager, BlockedPackagesStorage blockedPackagesStorage) {
        super(manager);
        this.blockedPackagesStorage = blockedPackagesStorage;
    }

    @Override
    public void onNotification(String notificationType, Bundle context) {
        Map<String, Integer> allowance = new HashMap<>();
        Map<String, BlockedPackageModel> limited = blockedPackagesStorage.getAllLimited();
        for(Map.Entry<String, BlockedPackageModel> entry : limited.entrySet()) {
            allowance.put(entry.getKey(), entry.getValue().dailyLimitSeconds);
        }
        // A fresh map replaces the old one, so packages no longer in storage lose their limit;
        // empty storage leaves an empty table.
        this.usageByPackage = allowance;
    }
}
