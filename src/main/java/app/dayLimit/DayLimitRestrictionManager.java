/*
 * Enforces a daily screen-time limit from an optional weekly schedule plus same-day bonus time.
 * start clears stored usage when the day of year has changed, recomputes limitSeconds and, when a
 * schedule exists, registers a timeout timer whose listener broadcasts a timed-out action.
 * isAllowed compares the limit with usage cached in currentUsageSeconds. A midnight notification
 * clears usage and restarts, and any other notification only recomputes the limit.
 */
package app.dayLimit;

import app.device.Schedule;
import app.device.ScheduleListener;
import app.device.ScheduleManager;

import com.jalvivex.core.storage.SettingsStorage;

import logging.Logger2;

import app.component.BroadcastActions;

import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

import android.content.Context;
import android.os.Bundle;

import java.util.Calendar;

import java.util.Optional;

public class DayLimitRestrictionManager implements NotificationListener {
	private final Context context;
	private final SettingsStorage settings;
	private final ScheduleManager timers;
	private final UsageProvider usageProvider;
	private final BonusTime bonusTime;
	private final NotificationService eventDispatcher;
	private final Logger2 logger;

	/**
	 * Integer.MAX_VALUE means no limit, so isAllowed passes until start or a notification sets a
	 * real limit.
	 */
	private int limitSeconds = Integer.MAX_VALUE;
	private int currentUsageSeconds;

	public DayLimitRestrictionManager(Context context, SettingsStorage settings,
			ScheduleManager timers, UsageProvider usageProvider, Logger2 logger,
			BonusTime bonusTime, NotificationService eventDispatcher) {
		this.context = context;
		this.settings = settings;
		this.timers = timers;
		this.usageProvider = usageProvider;
		this.logger = logger;
		this.bonusTime = bonusTime;
		this.eventDispatcher = eventDispatcher;
	}

	/**
	 * On a change of day it stores the new day of year and zeroes usage both in memory and in
	 * settings.
	 */
	private void resetIfNewDay() {
		int currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		int savedDayOfYear = settings.getIntValueByKey("CURRENT_DAY_OF_YEAR");
		if (savedDayOfYear != currentDayOfYear) {
			logger.log("[%s] Resetting current usage due to a different date. Previous day: %s, current day: %s",
					getClass().getCanonicalName(), savedDayOfYear, currentDayOfYear);
			settings.setValueByKey("CURRENT_DAY_OF_YEAR", Integer.toString(currentDayOfYear));
			resetUsage();
		}
	}

	// Lazily loads the stored usage while the cached value is zero.
	private int getCurrentUsage() {
		if (this.currentUsageSeconds == 0) {
			currentUsageSeconds = settings.getIntValueByKey("CURRENT_DAY_USAGE_IN_SECONDS");
		}

		return this.currentUsageSeconds;
	}

	private void updateLimit(Optional weeklySchedule) {
		if (weeklySchedule.isPresent()) {
			// DAY_OF_WEEK starts at 1, the schedule is indexed from 0
			int currentDayIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
			int bonusTime = this.bonusTime.getBonusTime();
			int scheduleLimit = ((DaySettings) weeklySchedule.get()).getDay(currentDayIndex);
			// A day entry of zero, a negative value or MAX_VALUE means no limit for that day. For
			// example, 3600 scheduled with 600 bonus gives a limit of 4200.
			if (scheduleLimit != Integer.MAX_VALUE && scheduleLimit > 0) {
				this.limitSeconds = scheduleLimit + bonusTime;
			} else {
				this.limitSeconds = Integer.MAX_VALUE;
			}
		} else {
			limitSeconds = Integer.MAX_VALUE;
		}
		// This is fired on every call, including when the schedule is absent, so listeners hear
		// about a limit being removed as well as being set.
		eventDispatcher.fireNotificationAsync(BroadcastActions.screenTimeUpdated);
	}

	@Override
	public void onNotification(String action, Bundle data) {
		if (BroadcastActions.midnight.equals(action)) {
			resetUsage();
			start();
		} else {
			// usageProvider is queried again here, so a changed schedule or bonus takes effect
			// without start being called.
			updateLimit(usageProvider.get());
		}
	}

	public boolean isAllowed() {
		// The comparison is strict, so a limit of 4200 with usage of 4200 returns false.
		return limitSeconds == Integer.MAX_VALUE || limitSeconds > getCurrentUsage();
	}

	public void resetUsage() {
		this.currentUsageSeconds = 0;

		settings.setIntValueByKey("CURRENT_DAY_USAGE_IN_SECONDS", 0);
	}

	public void start() {
		logger.log("[DayLimitRestrictionManager] start");

		// This runs first so that usage from a previous day is cleared before the limit and the
		// timer rely on it.
		resetIfNewDay();

		Optional weeklySchedule = usageProvider.get();

		updateLimit(weeklySchedule);

		if (weeklySchedule.isPresent()) {
			timers.schedule(new TimeoutTimer(), new TimeoutScheduleListener());
		}
	}

	public void stop() {
		// The id must match the one returned by TimeoutTimer.getId.
		timers.remove("Timeout_Timer_Id");
	}

	private class TimeoutTimer implements Schedule {
		// Fires two seconds after the remaining allowance runs out.
		@Override
		public long nextRunAfter(long lastFired) {
			// For example, a limit of 4200 and usage of 4000 seconds give lastFired plus 202000
			// ms.
			return lastFired + (limitSeconds - currentUsageSeconds) * 1000 + 2000;
		}

		@Override
		public boolean isActive(long currentTime) {
			// The timer goes inactive once usage reaches the limit or when no limit is set.
			return isAllowed() && limitSeconds != Integer.MAX_VALUE;
		}

		@Override
		public String getId() {
			return "Timeout_Timer_Id";
		}
	}

	private class TimeoutScheduleListener implements ScheduleListener {
		@Override
		public void onSchedule() {
			logger.log("[DayLimitRestrictionManager][TimeoutScheduleListener] onSchedule");

			eventDispatcher.fireNotification(BroadcastActions.foregroundAppScheduleTimedOut);
		}

		@Override
		public void onRemove() {
		}
	}
}
