/*
 * Sends SCREEN_TIME_EXPIRES_SOON warnings, with MinutesLeft set to 1 or 5, ahead of whichever
 * comes first: the daily allowance running out or the next prohibited time from the time-table
 * policy. start registers one schedule per lead time, each with an id built from the class name
 * and the lead seconds so that stop can remove them. Any notification received runs stop and then
 * start, so both schedules are recomputed from current data.
 */
package com.jalvivex.core.applications.daylimit;

import android.os.Bundle;

import com.google.common.base.Optional;
import com.jalvivex.core.appmgmt.TimeTablePolicyProvider;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.model.TimeTablePolicyModel;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.schedule.Schedule;
import com.jalvivex.core.schedule.ScheduleListener;
import com.jalvivex.core.schedule.ScheduleManager;

public class ScreenTimeChildNotificationManager implements NotificationListener {
    private static final int ONE_MINUTE_IN_SECONDS = 60;
    private static final int FIVE_MINUTES_IN_SECONDS = 300;

    private final ScheduleManager scheduleManager;
    private final NotificationService notificationService;
    private final DayLimitRestrictionManager dayLimitRestrictionManager;
    private final TimeTablePolicyProvider timeTablePolicyProvider;

    public ScreenTimeChildNotificationManager(ScheduleManager scheduleManager,
                                              NotificationService notificationService,
                                              DayLimitRestrictionManager dayLimitRestrictionManager,
                                              TimeTablePolicyProvider timeTablePolicyProvider) {

        this.scheduleManager = scheduleManager;
        this.notificationService = notificationService;
        this.dayLimitRestrictionManager = dayLimitRestrictionManager;
        this.timeTablePolicyProvider = timeTablePolicyProvider;
    }

    public void start() {
        scheduleManager.add(new FireBeforeTimeoutSchedule(ONE_MINUTE_IN_SECONDS), new ScheduleListener() {
            @Override
            public void onSchedule() {
                // Capacity 1 for the single MinutesLeft entry that listeners read.
                Bundle bundle = new Bundle(1);
                bundle.putInt("MinutesLeft", 1);
                notificationService.fireNotificationAsync(Notifications.SCREEN_TIME_EXPIRES_SOON, bundle);
            }

            @Override
            public void onRemove() {
            }
        });
        scheduleManager.add(new FireBeforeTimeoutSchedule(FIVE_MINUTES_IN_SECONDS), new ScheduleListener() {
            @Override
            public void onSchedule() {
                Bundle bundle = new Bundle(1);
                bundle.putInt("MinutesLeft", 5);
                notificationService.fireNotificationAsync(Notifications.SCREEN_TIME_EXPIRES_SOON, bundle);
            }

            @Override
            public void onRemove() {
            }
        });
    }

    public void stop() {
        scheduleManager.remove(getScheduleId(ONE_MINUTE_IN_SECONDS));
        scheduleManager.remove(getScheduleId(FIVE_MINUTES_IN_SECONDS));
    }

    /**
     * getClass here is the outer class, e.g.
     * "com.jalvivex.core.applications.daylimit.ScreenTimeChildNotificationManager60" for the
     * one-minute warning.
     */
    private String getScheduleId(int targetTimeout) {
        return getClass().getCanonicalName() + targetTimeout;
    }

    @Override
    public void onNotification(String name, Bundle arguments) {
        // Reacts the same way to every notification name and ignores arguments; removing before
        // re-adding keeps one schedule per lead time.
        stop();
        start();
    }

    /**
     * targetTimeout is how many seconds before the limit the warning should fire.
     */
    private class FireBeforeTimeoutSchedule implements Schedule {
        private final int targetTimeout;

        public FireBeforeTimeoutSchedule(int targetTimeout) {

            this.targetTimeout = targetTimeout;
        }

        @Override
        public String getId() {
            return getScheduleId(targetTimeout);
        }

        @Override
        public boolean hasNext(long previousScheduleTime) {
            // getNextScheduleTime returns 0 when there is nothing to schedule
            return getNextScheduleTime(previousScheduleTime) != 0L;
        }

        @Override
        public long getNextTime(long previousSchedule) {
            // Computed again from scratch, so it reads the policy and the outstanding time a
            // second time after hasNext.
            return getNextScheduleTime(previousSchedule);
        }

        private long getNextScheduleTime(long previousScheduleTime) {

            Optional<TimeTablePolicyModel> optionalModel = timeTablePolicyProvider.get();

            // Integer.MAX_VALUE equals UNLIMITED here and means the time table sets no bound.
            int timeFromTimeTable = Integer.MAX_VALUE;
            if (optionalModel.isPresent()) {

                long closestProhibitedTime = optionalModel.get().getClosestProhibitedTime();
                if (closestProhibitedTime > 0) {
                    // closestProhibitedTime is in ms, e.g. 600000 ms after previousScheduleTime
                    // with a 60 s lead gives 600 - 60 = 540 seconds.
                    timeFromTimeTable = (int) ((closestProhibitedTime - previousScheduleTime) / 1000) - targetTimeout;
                }

                // If the lead time has already passed, the time-table bound is dropped instead of
                // firing at once.
                if (timeFromTimeTable <= 0) {
                    timeFromTimeTable = DailyLimitPolicy.UNLIMITED;
                }

            }

            int outstandingTimeInSeconds = dayLimitRestrictionManager.getOutstandingTimeInSeconds();

            if (outstandingTimeInSeconds != DailyLimitPolicy.UNLIMITED) {
                // The lead is subtracted only from a finite allowance, e.g. 400 outstanding with a
                // 300 s lead gives 100.
                outstandingTimeInSeconds -= targetTimeout;
            }

            // Too little time left for this lead (e.g. 200 outstanding with a 300 s lead gives
            // -100) means no warning from the day limit.
            if (outstandingTimeInSeconds <= 0) {
                outstandingTimeInSeconds = DailyLimitPolicy.UNLIMITED;
            }

            int timeFromDayLimit = outstandingTimeInSeconds;

            // The earlier bound wins, e.g. min(540, 100) = 100 seconds.
            int timeToNextSchedule = Math.min(timeFromTimeTable, timeFromDayLimit);

            // Returns 0 when both bounds are unlimited; otherwise it adds seconds as ms with long
            // multiplication, e.g. previousScheduleTime + 100000.
            return timeToNextSchedule == DailyLimitPolicy.UNLIMITED ? 0 : previousScheduleTime + timeToNextSchedule * 1000L;
        }

        @Override
        public boolean isExact() {
            return true;
        }

        @Override
        public boolean isShouldWakeup() {
            return false;
        }
    }
}
