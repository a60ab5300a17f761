package com.jalvivex.core.model;

import java.util.Arrays;
import java.util.Calendar;

import lombok.EqualsAndHashCode;

/**
 * Policy schedule parsed from a string of the form "days;from-to".
 * Days are comma separated digits, 0 = Sunday to 6 = Saturday.
 * Times are hours:minutes, optionally followed by " AM" or " PM".
 */
@EqualsAndHashCode
public class ScheduledPolicyModel {
    private Boolean[] daysOfWeek = null;
    private int fromMinute = 0;
    private int toMinute = 0;

    public ScheduledPolicyModel() {
    }

    public ScheduledPolicyModel(String policyScheduleString) {
        InitializeSchedule(policyScheduleString);
    }

    /**
     * A string of any other shape leaves no schedule. A non-numeric day or time throws
     * NumberFormatException.
     */
    public void InitializeSchedule(String policyScheduleString) {
        String[] daysAndTime = policyScheduleString.split(";");
        if (daysAndTime.length == 2) {
            String[] days = daysAndTime[0].split(",");
            String[] fromToTime = daysAndTime[1].split("-");
            if (days.length > 0 && fromToTime.length == 2) {
                daysOfWeek = new Boolean[]{false, false, false, false, false, false, false};
                for (String day : days) {
                    int d = Integer.parseInt(day);
                    // Days outside 0 to 6 are skipped.
                    if (d >= 0 && d < 7) {
                        daysOfWeek[d] = true;
                    }
                }
                fromMinute = parseTime(fromToTime[0]);
                toMinute = parseTime(fromToTime[1]);
                return;
            }
        }

        // Clears any earlier schedule when the string has the wrong shape.
        toMinute = 0;
        fromMinute = 0;
        daysOfWeek = null;
    }

    /**
     * Returns minutes after midnight: "9:30 PM" gives 21 * 60 + 30 = 1290. Text without ":" gives
     * 0.
     */
    private int parseTime(String timeStr) {
        boolean isAm = false;
        boolean isPm = false;
        if (timeStr.contains(" ")) {
            String[] timeAndModifier = timeStr.split(" ");
            timeStr = timeAndModifier[0];
            isPm = timeAndModifier[1].equalsIgnoreCase("PM");
            isAm = !isPm;
        }
        String[] hoursAndMinutes = timeStr.split(":");
        if (hoursAndMinutes.length == 2) {
            int hour = Integer.parseInt(hoursAndMinutes[0]);
            // 12 AM becomes hour 0, while 12 PM stays 12.
            if (isAm && hour == 12) {
                hour = 0;
            }
            if (isPm && hour != 12) {
                hour += 12;
            }
            return hour * 60 + Integer.parseInt(hoursAndMinutes[1]);
        }
        return 0;
    }

    //if schedule != null then current time have to be in day tokens & between hour pair set up in tokens array
    public boolean hasSchedule() {
        return daysOfWeek != null;
    }

    /**
     * Without a schedule every moment counts as inside it.
     */
    public boolean isNowInSchedule() {
        if (!hasSchedule())
            return true;
        Calendar calendar = Calendar.getInstance();

        //daysOfWeek numbering from 0 to 6 where 0 - Sunday, 6 - Saturday
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int currentTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);

        // Both ends are inclusive: 9:00-17:00 matches at 17:00 but not at 17:01.
        return daysOfWeek[currentDayOfWeek] && currentTime >= fromMinute && currentTime <= toMinute;
    }
}
