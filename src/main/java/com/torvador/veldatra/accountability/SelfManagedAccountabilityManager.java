/*
 * Stores the delay applied to token requests in self-managed mode, in its own private preferences
 * file, as milliseconds.
 */
package com.torvador.veldatra.accountability;

import android.content.Context;
import android.content.SharedPreferences;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.List;

public class SelfManagedAccountabilityManager {

    private static final String STORAGE_NAME = "self_managed_accountability";
    private static final String KEY_TOKEN_DELAY = "token_delay";
    private static final String KEY_CONFIGURED = "is_configured";

    private SharedPreferences storage;

    public SelfManagedAccountabilityManager(Context context) {
        storage = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Builds 26 choices: zero, thirty minutes, then each whole hour from 1 to 24.
     */
    public static List<Duration> getPossibleTokenDelays() {
        List<Duration> delays = new ArrayList<>();
        delays.add(Duration.ZERO);
        delays.add(Duration.ofMinutes(30));
        for (int i = 1; i <= 24; i++) {
            delays.add(Duration.ofHours(i));
        }
        return delays;
    }

    public Duration getDelayForTokenRequests() {
        // Without a stored value the delay is one hour, 3,600,000 ms.
        return Duration.ofMillis(storage.getLong(KEY_TOKEN_DELAY, Duration.ofHours(1).toMillis()));
    }

    public void applyDelayForFurtherTokenRequests(Duration delay) {
        // Saved as milliseconds, so any sub-millisecond part of the delay is dropped.
        storage.edit().putLong(KEY_TOKEN_DELAY, delay.toMillis()).apply();
    }
}
