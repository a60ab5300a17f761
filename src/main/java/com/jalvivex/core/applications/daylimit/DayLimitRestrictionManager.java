/*
 * Tracks seconds of use today against an allowance made of the policy's seconds for this weekday
 * plus today's bonus, and persists both the usage and the day of year in settings storage. start
 * clears stored usage if the saved day is stale, computes the allowance and, when a policy exists,
 * registers a timeout schedule. updateAppUsage adds reported seconds, saves them and re-registers
 * that schedule; when it fires it broadcasts FOREGROUND_APP_SCHEDULE_TIMED_OUT. An allowance of
 * Integer.MAX_VALUE means no cap.
 */
package com.jalvivex.core.applications.daylimit;

import android.content.Context;
import android.os.Bundle;

import com.google.common.base.Optional;
import com.jalvivex.core.Logger;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.schedule.Schedule;
import com.jalvivex.core.schedule.ScheduleListener;
import com.jalvivex.core.schedule.ScheduleManager;
import com.jalvivex.core.storage.SettingsStorage;

import java.util.Calendar;

public class DayLimitRestrictionManager implements NotificationListener {

    private static final int SECONDS_IN_MINUTE = 60;
    /**
     * Evaluated left to right: 2*60 = 120, *1000 = 120000, /60 = 2000, so the timeout is set 2000
     * ms after the computed expiry.
     */
    private static final int EPSILON = 2 * SECONDS_IN_MINUTE * 1000 / SECONDS_IN_MINUTE;

    private static final String CURRENT_DAY_OF_YEAR = "CURRENT_DAY_OF_YEAR";
    private static final String CURRENT_DAY_USAGE_IN_SECONDS = "CURRENT_DAY_USAGE_IN_SECONDS";
    private static final String TIMEOUT_TIMER_ID = "Timeout_Timer_Id";

    private final Context context;
    private final SettingsStorage settingsStorage;
    private final NotificationService notificationService;
    private final ScheduleManager scheduleManager;
    private final DailyLimitPolicyProvider dailyLimitPolicyProvider;
    private final Logger logger;
    private final BonusTimeManager bonusTimeManager;


    /**
     * Starts uncapped until recalculateAllowedTimeToday runs; this is the same value as
     * DailyLimitPolicy.UNLIMITED.
     */
    private int allowedTodayInSeconds = Integer.MAX_VALUE;
    /**
     * In-memory copy of today's usage; 0 also means "not loaded yet", see
     * getCurrentUsageInSeconds.
     */
    private int currentUsageInSeconds;

    public DayLimitRestrictionManager(Context context,
                                      SettingsStorage settingsStorage,
                                      ScheduleManager scheduleManager,
                                      DailyLimitPolicyProvider dailyLimitPolicyProvider,
                                      Logger logger,
                                      BonusTimeManager bonusTimeManager,
                                      NotificationService notificationService) {
        this.context = context;
        this.settingsStorage = settingsStorage;
        this.scheduleManager = scheduleManager;
        this.dailyLimitPolicyProvider = dailyLimitPolicyProvider;
        this.logger = logger;
        this.bonusTimeManager = bonusTimeManager;
        this.notificationService = notificationService;
    }

    public void start() {

        logger.debug("[DayLimitRestrictionManager] start");
        // The stale-day check runs first so the schedule's hasNext, through isAllowed, sees usage
        // that has already been reset for today.
        checkIfDateIsActual();
        Optional<DailyLimitPolicy> limitPolicyOptional = dailyLimitPolicyProvider.get();

        recalculateAllowedTimeToday(limitPolicyOptional);

        if (limitPolicyOptional.isPresent()) {
            scheduleManager.add(new TimeoutSchedule(), new TimeoutScheduleListener());
        }
    }

    public void stop() {
        scheduleManager.remove(TIMEOUT_TIMER_ID);
    }

    public int getAllowedTodayInSeconds() {
        return allowedTodayInSeconds;
    }

    private void recalculateAllowedTimeToday(Optional<DailyLimitPolicy> limitPolicyOptional) {

        if (limitPolicyOptional.isPresent()) {
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this gives 0 to 6 with Sunday at 0, and
            // the policy array needs seven entries.
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
            int bonusTime = bonusTimeManager.getBonusTime();
            int secondsPerDay = limitPolicyOptional.get().getSecondsPerDay(dayOfWeek);
            // A zero or negative policy value counts as no cap, not as zero time, and the bonus is
            // then ignored; otherwise e.g. 3600 plus a 600 bonus gives 4200.
            if (secondsPerDay == DailyLimitPolicy.UNLIMITED || secondsPerDay <= 0) {
                allowedTodayInSeconds = DailyLimitPolicy.UNLIMITED;
            } else {
                allowedTodayInSeconds = secondsPerDay + bonusTime;
            }
        } else {
            allowedTodayInSeconds = Integer.MAX_VALUE;
        }

        // Fired on every recalculation, whether or not the allowance changed.
        notificationService.fireNotificationAsync(Notifications.SCREEN_TIME_UPDATED);

    }

    private void checkIfDateIsActual() {
        Calendar cal = Calendar.getInstance();
        int currentDayOfYear = cal.get(Calendar.DAY_OF_YEAR);
        int savedDayOfYear = settingsStorage.getIntValueByKey(CURRENT_DAY_OF_YEAR);

        // On a new day, the stored day is updated and usage is cleared in both memory and storage.
        if (savedDayOfYear != currentDayOfYear) {
            logger.debug("[%s] Resetting current usage due to a different date. Previous day: %s, current day: %s", getClass().getCanonicalName(), savedDayOfYear, currentDayOfYear);
            settingsStorage.setValueByKey(CURRENT_DAY_OF_YEAR, Integer.toString(currentDayOfYear));
            resetCurrentUsage();
        }
    }

    public void updateAppUsage(int addedSpentInSeconds) {

        // Negative input is logged and dropped without touching usage or schedules.
        if (addedSpentInSeconds < 0) {
            logger.error("[%s] Negative spent time received.", getClass().getCanonicalName());
            return;
        }

        // Called for its side effect: it loads stored usage into the cache when the cache is 0, so
        // the addition builds on the persisted total.
        getCurrentUsageInSeconds();

        currentUsageInSeconds += addedSpentInSeconds;

        int currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int savedDayOfYear = settingsStorage.getIntValueByKey(CURRENT_DAY_OF_YEAR);

        // If the day changed since it was last saved, the whole increment is counted as the new
        // day's only usage.
        if (savedDayOfYear != currentDayOfYear) {
            logger.debug("[%s] Resetting current usage. Saved Day: %s, current day: %s", getClass().getCanonicalName(), savedDayOfYear, currentDayOfYear);
            settingsStorage.setValueByKey(CURRENT_DAY_OF_YEAR, Integer.toString(currentDayOfYear));
            currentUsageInSeconds = addedSpentInSeconds;
        }

        logger.debug("[%s] Added %s, current usage %s, allowed today %s", getClass().getCanonicalName(), addedSpentInSeconds, currentUsageInSeconds, allowedTodayInSeconds);

        settingsStorage.setIntValueByKey(CURRENT_DAY_USAGE_IN_SECONDS, currentUsageInSeconds);

        // Re-added so the next timeout reflects the new remaining time; once time runs out,
        // hasNext stops it.
        scheduleManager.add(new TimeoutSchedule(), new TimeoutScheduleListener());

        notificationService.fireNotificationAsync(Notifications.SCREEN_TIME_UPDATED);

    }

    /**
     * Usage must be strictly below the allowance, e.g. with 3600 allowed, 3600 used is no longer
     * allowed.
     */
    public boolean isAllowed() {
        return allowedTodayInSeconds == Integer.MAX_VALUE || allowedTodayInSeconds > getCurrentUsageInSeconds();
    }

    public void resetCurrentUsage() {
        currentUsageInSeconds = 0;
        settingsStorage.setIntValueByKey(CURRENT_DAY_USAGE_IN_SECONDS, 0);
    }

    /**
     * Makes outstanding time 0 and isAllowed false, except when the allowance is
     * Integer.MAX_VALUE, which keeps isAllowed true.
     */
    public void zeroRemainingTime() {
        currentUsageInSeconds = allowedTodayInSeconds;
        settingsStorage.setIntValueByKey(CURRENT_DAY_USAGE_IN_SECONDS, currentUsageInSeconds);
        notificationService.fireNotificationAsync(Notifications.SCREEN_TIME_UPDATED);
    }

    private int getCurrentUsageInSeconds() {
        // While real usage is 0, this reads storage again on every call.
        if (currentUsageInSeconds == 0) {
            currentUsageInSeconds = settingsStorage.getIntValueByKey(CURRENT_DAY_USAGE_IN_SECONDS);
        }

        return currentUsageInSeconds;
    }

    @Override
    public void onNotification(String name, Bundle arguments) {
        // MIDNIGHT clears usage and runs start again to refresh the day, the allowance and the
        // schedule; any other name only recomputes the allowance.
        if (Notifications.MIDNIGHT.equals(name)) {
            resetCurrentUsage();
            start();
        } else {
            recalculateAllowedTimeToday(dailyLimitPolicyProvider.get());
        }
    }

    public int getOutstandingTimeInSeconds() {

        // Loads usage first; the result is clamped, e.g. 4200 allowed with 4500 used gives 0.
        int availableTimeInSeconds = getCurrentUsageInSeconds();
        if (allowedTodayInSeconds == Integer.MAX_VALUE)
            return Integer.MAX_VALUE;
        return Math.max(0, allowedTodayInSeconds - availableTimeInSeconds);
    }

    private class TimeoutScheduleListener implements ScheduleListener {

        @Override
        public void onSchedule() {

            logger.debug("[DayLimitRestrictionManager][TimeoutScheduleListener] onSchedule");
            // Fired synchronously, unlike the asynchronous SCREEN_TIME_UPDATED notifications.
            notificationService.fireNotification(Notifications.FOREGROUND_APP_SCHEDULE_TIMED_OUT);
        }

        @Override
        public void onRemove() {

        }
    }

    private class TimeoutSchedule implements Schedule {

        @Override
        public boolean hasNext(long previousScheduleTime) {

            // Only keeps scheduling while some time remains and the allowance is finite.
            return isAllowed() && allowedTodayInSeconds != DailyLimitPolicy.UNLIMITED;
        }

        @Override
        public long getNextTime(long previousSchedule) {

            // Reads the cached field directly; isAllowed in hasNext is what loads it from storage
            // when it is 0.
            int outstanding = allowedTodayInSeconds - currentUsageInSeconds;
            // Seconds are converted to ms, e.g. 4200 allowed with 4000 used gives previousSchedule
            // + 200000 + 2000.
            return previousSchedule + outstanding * 1000 + EPSILON;
        }

        @Override
        public boolean isExact() {

            return true;
        }

        @Override
        public String getId() {

            // Fixed id, so stop can remove this schedule by name.
            return TIMEOUT_TIMER_ID;
        }

        @Override
        public boolean isShouldWakeup() {

            return false;
        }
    }

}
