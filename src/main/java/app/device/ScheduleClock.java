/*
 * Supplies wall-clock time, monotonic elapsed time and local day boundaries computed in the
 * device's default time zone.
 */
package app.device;

import android.os.SystemClock;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

public class ScheduleClock {

    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Converts the instant to a local date in the system zone and returns that date's earliest
     * valid instant, which atStartOfDay finds even when midnight falls in a time-zone gap.
     */
    public long startOfDay(long timestamp) {
        ZoneId zoneId = systemZone();
        LocalDate localDate = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDate();
        return localDate.atStartOfDay(zoneId).toInstant().toEpochMilli();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Adds one calendar day to the local date rather than 24 hours, so on a 23- or 25-hour day the
     * result is still the next day's start.
     */
    public long startOfNextDay(long timestamp) {
        ZoneId zoneId = systemZone();
        LocalDate localDate = Instant.ofEpochMilli(timestamp).atZone(zoneId).toLocalDate();
        return localDate.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli();
    }

    public ZoneId systemZone() {
        return ZoneId.systemDefault();
    }
}
