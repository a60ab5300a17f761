/*
 * Holds today's per-app usage in memory and resets it on notifications: a midnight notification
 * clears it, and any other category replaces the whole map with today's statistics from storage,
 * dropping counts put since.
 */
package com.jalvivex.core.managers;

import android.os.Bundle;

import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.storage.AppUsageStorage;

import java.util.HashMap;
import java.util.Map;

public class TodaysPerApplicationUsageManager implements NotificationListener {

    private final AppUsageStorage appStorage;
    private Map<String, Integer> perAppUsage = new HashMap<>();

    public TodaysPerApplicationUsageManager(AppUsageStorage appStorage) {
        this.appStorage = appStorage;
    }

    public void put(String key, int value) {
        perAppUsage.put(key, value);
    }

    public int get(String key) {
        Integer value = perAppUsage.get(key);

        // An unknown app reads as 0, so callers can add to its total without checking for a first
        // entry.
        if (value == null) {
            return 0;
        }

        return value;
    }

    @Override
    public void onNotification(String category, Bundle extras) {
        if (Notifications.MIDNIGHT.equals(category)) {
            perAppUsage.clear();
        } else {
            perAppUsage = appStorage.getTodaysAppUsageStatistics();
        }
    }
}
