/*
 * Turns a duration in seconds into display text built from plural string resources.
 */
package com.jalvivex.core.ui.appsusagestats;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import mobivement.jalvivex.com.core1.R;

public class UsageDurationFormatter {
  public static CharSequence formatDuration(Context context, long usageTimeInSeconds) {
    if(usageTimeInSeconds == 0) {
      return context.getResources().getQuantityString(R.plurals.minutes_count, 0, 0);
    }

    // Zero is handled first, so anything from 1 to 59 seconds gets the fixed less-than-a-minute
    // string instead.
    if(usageTimeInSeconds < TimeUnit.MINUTES.toSeconds(1)) {
      return context.getString(R.string.apps_usage_duration_less_that_minute);
    }

    String duration = "";
    // Leftover seconds are dropped: 3725 s becomes 62 minutes, split into 1 hour and 2 minutes,
    // giving the hour text, a space and then the minute text.
    long usageMinuteCount = TimeUnit.SECONDS.toMinutes(usageTimeInSeconds);

    int usageHourCount = (int) TimeUnit.MINUTES.toHours(usageMinuteCount);
    int leftMinutesCount = (int) (usageMinuteCount - TimeUnit.HOURS.toMinutes(usageHourCount));

    if (usageHourCount > 0) {
      duration += context.getResources().getQuantityString(
              R.plurals.hours_count,
              usageHourCount,
              usageHourCount);
      duration += " ";
    }

    // A zero minute part is skipped, so 3600 s yields only the hour text followed by its
    // separator.
    if (leftMinutesCount > 0) {
      duration += context.getResources().getQuantityString(
              R.plurals.minutes_count,
              leftMinutesCount,
              leftMinutesCount);
    }

    return duration;
  }
}
