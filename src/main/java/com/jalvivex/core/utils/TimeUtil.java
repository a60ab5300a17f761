/*
 * Converts between epoch dates and "MM/dd/yyyy HH:mm:ss" text, and renders a count of seconds as a
 * short readable duration. Parsing is pinned to UTC, but getUserFriendlyDate formats in the JVM's
 * default time zone, so the two round-trip only when that default is UTC. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls or threads.
 */
package com.jalvivex.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtil {
    private static final long DAY = 86400000;
    private static final long HOUR = 3600000;
    private static final long MINUTE = 60000;

    /*
     * Parses dates serialized as "MM/dd/yyyy HH:mm:ss" in UTC.
     */
    public static Date parseDate(String dateString) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        // A null input returns null instead of throwing, while text that does not match the
        // pattern throws ParseException.
        return (dateString == null) ? null : format.parse(dateString);
    }

    public static String getUserFriendlyDate(long date){
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        return format.format(date);
    }

    public static String formatDuration(long duration) {
        if (duration == 0) return "0m, 0s";

        // The input is in seconds, and the largest units are peeled off first. For example, 90061
        // becomes 1 day, 1 hour, 1 minute and 1 second, which prints as "1d, 1hr, 1m".
        long durationInMillis = duration * 1000;
        long days = TimeUnit.MILLISECONDS.toDays(durationInMillis);
        durationInMillis -= TimeUnit.DAYS.toMillis(1) * days;
        long hours = TimeUnit.MILLISECONDS.toHours(durationInMillis);
        durationInMillis -= TimeUnit.HOURS.toMillis(1) * hours;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis);
        durationInMillis -= TimeUnit.MINUTES.toMillis(1) * minutes;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis);

        StringBuilder sb = new StringBuilder();

        if (days != 0)
        {
            sb.append(days);
            sb.append("d");
        }

        if (hours != 0)
        {
            addCommaToDuration(sb);
            sb.append(hours);
            sb.append("hr");
        }

        if (minutes != 0)
        {
            addCommaToDuration(sb);
            sb.append(minutes);
            sb.append("m");
        }

        // Seconds appear only when there are no hours or days, so 3725 gives "1hr, 2m" and 125
        // gives "2m, 2s".
        if (seconds != 0 && hours <= 0 && days <= 0)
        {
            addCommaToDuration(sb);
            sb.append(seconds);
            sb.append("s");
        }

        return sb.toString();
    }

    private static void addCommaToDuration(StringBuilder sb)
    {
        // The separator is added only once something has already been written, so the output never
        // starts with a comma.
        if (sb.length() > 0)
            sb.append(", ");
    }
}
