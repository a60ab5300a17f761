/*
 * Parses a weekly time-window rule of the form "days;from-to;type" and answers whether something
 * is allowed at the current local time. parse() splits an "arg|rule" string into the argument and
 * an optional rule. Parcel writing and reading use the same order: type, weekdays, timeFrom,
 * timeTo.
 */
package com.jalvivex.core.appmgmt;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RestrictionType implements Parcelable {
    /**
     * 0 means allowed inside the window; any other value means allowed outside it.
     */
    private int type;
    /**
     * Day numbers as matched in isInWindow: Sunday is 0 through Saturday 6.
     */
    private final List weekdays;
    /**
     * timeFrom and timeTo are seconds since midnight.
     */
    private int timeFrom;
    private int timeTo;

    public RestrictionType(String policy) {
        // Example: "1,2,3;9:00 am-5:30 pm;0" gives weekdays [1,2,3], timeFrom 32400, timeTo 63000
        // and type 0.
        String[] parts = policy.split(";");
        if (parts.length != 3) {
            throw new IllegalArgumentException(String.format("Wrong restriction policy argument %s", policy));
        }

        String[] weekdaysDef = parts[0].split(",");
        weekdays = new ArrayList(weekdaysDef.length);
        for (String day : weekdaysDef) {
            // A non-numeric day throws NumberFormatException, a subclass of
            // IllegalArgumentException, which parse() catches.
            weekdays.add(Integer.parseInt(day));
        }

        String[] timeInterval = parts[1].split("\\-");
        if (timeInterval.length != 2) {
            throw new IllegalArgumentException(String.format("Wrong restriction policy time argument %s", parts[1]));
        }
        timeFrom = parseTime(timeInterval[0]);
        timeTo = parseTime(timeInterval[1]);
        type = Integer.parseInt(parts[2]);
    }

    protected RestrictionType(Parcel in) {
        type = in.readInt();
        weekdays = new ArrayList();
        // Must read in the same order that writeToParcel writes.
        in.readList(weekdays, Integer.class.getClassLoader());
        timeFrom = in.readInt();
        timeTo = in.readInt();
    }

    public static Pair<String, RestrictionType> parse(String policy) {
        // Policies containing '%' yield null before any splitting.
        if (RestrictionType.containsPercent(policy)) {
            return null;
        }
        String[] parts = policy.split("\\|");
        // The rule is kept only with exactly one '|'. With none or several, the pair carries a
        // null rule; a malformed rule makes the whole result null.
        String restrictionPolicy = parts.length == 2 ? parts[1] : null;
        String arg = parts[0];
        try {
            return new Pair<String, RestrictionType>(arg, restrictionPolicy == null ? null : new RestrictionType(restrictionPolicy));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean containsPercent(String policy) {
        return policy.contains("%");
    }

    private synchronized boolean isInWindow() {
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTime(new Date());
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday as 1, so subtracting 1 maps Sunday to 0.
        if (!weekdays.contains(weekday - 1)) {
            return false;
        }

        int time = calendar.get(Calendar.HOUR_OF_DAY) * 3600 + calendar.get(Calendar.MINUTE) * 60 + calendar.get(Calendar.SECOND);
        // Both bounds are inclusive. If timeFrom is greater than timeTo, no time meets both
        // checks.
        return time >= timeFrom && time <= timeTo;
    }

    private int parseTime(String timeArg) {
        String[] timeParts = timeArg.split("\\s");
        if (timeParts.length != 2) {
            throw new IllegalArgumentException(String.format("Wrong restriction policy time argument %s", timeArg));
        }

        String[] time = timeParts[0].split(":");
        // Any seconds field after the minutes is ignored.
        if (time.length < 2) {
            throw new IllegalArgumentException(String.format("Wrong restriction policy time argument %s", timeArg));
        }
        int hours = Integer.parseInt(time[0]);
        int minutes = Integer.parseInt(time[1]);

        int result = hours * 3600 + minutes * 60;
        // 12 am gives 0, 12 pm gives 43200, 3 pm gives 54000. Any suffix other than "pm" counts as
        // am.
        if (timeParts[1].equalsIgnoreCase("pm")) {
            // 12 pm is noon and already counted as 12 hours
            if (hours != 12) {
                result = result + 12 * 3600;
            }
        } else if (hours == 12) {
            result = result - hours * 3600;
        }
        return result;
    }

    public boolean isAllowedNow() {
        boolean inWindow = isInWindow();
        // Parses as (type == 0) == inWindow: type 0 is allowed inside the window, other types only
        // outside it.
        return type == 0 == inWindow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RestrictionType{" +
                "type=" + type +
                ", weekdays=" + weekdays +
                ", timeFrom=" + timeFrom +
                ", timeTo=" + timeTo +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeList(weekdays);
        dest.writeInt(timeFrom);
        dest.writeInt(timeTo);
    }

    /**
     * Required by Parcelable to rebuild instances through the parcel constructor.
     */
    public static final Creator<RestrictionType> CREATOR = new Creator<RestrictionType>() {
        @Override
        public RestrictionType createFromParcel(Parcel in) {
            return new RestrictionType(in);
        }

        @Override
        public RestrictionType[] newArray(int size) {
            return new RestrictionType[size];
        }
    };
}
