/*
 * Persists the self-managed delay in milliseconds in its own private preferences file, with a
 * default of one hour, and supplies the fixed list of selectable delays.
 */
package app.accountability;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class SelfManagedAccountabilityStore {

    private SharedPreferences preferences;

    public SelfManagedAccountabilityStore(Context context) {
        this.preferences = context.getSharedPreferences("self_managed_accountability", Context.MODE_PRIVATE);
    }

    public void setDelay(Duration value) {
        preferences.edit().putLong("token_delay", value.toMillis()).apply();
    }

    public Duration getDelay() {
        return Duration.ofMillis(preferences.getLong("token_delay", Duration.ofHours(1).toMillis()));
    }

    public static List<Duration> getDelayOptions() {
        // Builds 26 options in ascending order: zero, 30 minutes, then each whole hour from 1 to
        // 24.
        List<Duration> result = new ArrayList<>();
        result.add(Duration.ZERO);
        result.add(Duration.ofMinutes(30));
        for (int i = 1; i <= 24; i++) {
            result.add(Duration.ofHours(i));
        }
        return result;
    }

}
