/*
 * Turns a count of seconds into text such as "1d, 3hr, 20m" by splitting it into days, hours,
 * minutes and seconds and appending each non-zero part, joined by ", ".
 */
package app.util;

import java.util.concurrent.TimeUnit;

public abstract class DurationFormatter {
    public static String formatDuration(long durationSec) {
        // Zero is handled first because every part would be zero and the builder would otherwise
        // return an empty string.
        if (durationSec == 0) {
            return "0m, 0s";
        }

        // Example: 3725 s is 3,725,000 ms, which splits into 0 days, 1 hour, 2 minutes and 5
        // seconds.
        long duration = durationSec * 1000;
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        duration -= TimeUnit.DAYS.toMillis(1) * days;
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        duration -= TimeUnit.HOURS.toMillis(1) * hours;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        duration -= TimeUnit.MINUTES.toMillis(1) * minutes;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        StringBuilder sb = new StringBuilder();
        if (days != 0) {
            sb.append(days);
            sb.append("d");
        }
        if (hours != 0) {
            appendSeparator(sb);
            sb.append(hours);
            sb.append("hr");
        }
        if (minutes != 0) {
            appendSeparator(sb);
            sb.append(minutes);
            sb.append("m");
        }
        // Seconds appear only when there are no hours or days, so 3725 gives "1hr, 2m" while 125
        // gives "2m, 5s".
        if (seconds != 0 && hours <= 0 && days <= 0) {
            appendSeparator(sb);
            sb.append(seconds);
            sb.append("s");
        }
        return sb.toString();
    }

    private static void appendSeparator(StringBuilder sb) {
        // No separator goes before the first part, so a lone value like 45 gives "45s".
        if (sb.length() > 0) {
            sb.append(", ");
        }
    }
}
