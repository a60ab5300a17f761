/*
 * Turns each Schedule into a chain of AlarmManager alarms. add registers a receiver for the
 * schedule and sets the first alarm. When the alarm's broadcast reaches that receiver, it runs the
 * listener and calls scheduleNext for the following alarm. remove cancels the alarm and
 * unregisters the receiver. Two maps keyed by schedule id hold the live receivers and the last
 * PendingIntent set for each id, and add, remove and exists are synchronized on the manager.
 */
package com.jalvivex.core.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.PatternMatcher;

import com.jalvivex.core.Logger;
import com.jalvivex.core.hardware.DeviceIdentificationManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import lombok.NonNull;

/**
 * Manager of scheduled actions.
 * All {@link Schedule}s are set as alarms via {@link AlarmManager}.
 */
public class ScheduleManager {
	/**
	 * Receivers are registered with this permission, so a broadcast reaches them only if its
	 * sender holds it.
	 */
	public final static String PERMISSION_RECEIVE_ALARMS = "com.jalvivex.mobivement.permission.RECEIVE_ALARMS";

	public final static String ACTION = "com.jalvivex.mobivement.ACTION.";

	public final static String INTENT_CATEGORY = "com.jalvivex.mobivement";
	
	private final Logger logger;
	private final TimeManager timeManager;

	private final Context context;
	private final AlarmManager alarmManager;

	private final Map<String, ScheduleReceiver> scheduleReceivers = new HashMap<>();
	private final Map<String, PendingIntent> pendingIntents = new HashMap<>();
	private final DeviceIdentificationManager deviceIdentificationManager;

	public ScheduleManager(Context context, AlarmManager alarmManager, Logger logger, TimeManager timeManager, DeviceIdentificationManager deviceIdentificationManager) {
		this.context = context;
		this.alarmManager = alarmManager;
		this.logger = logger;
		this.timeManager = timeManager;
		this.deviceIdentificationManager = deviceIdentificationManager;

	}
	
	/**
	 * The wrapper makes a RuntimeException thrown by onSchedule or onRemove get logged instead of
	 * escaping into broadcast dispatch or into remove.
	 */
	public synchronized void add(@NonNull final Schedule schedule, @NonNull final ScheduleListener listener) {
        this.addInternal(schedule, new ProtectedScheduleListener(listener, logger));

	}
	
	public synchronized void remove(@NonNull final String id) {

		logger.debug("[ScheduleManager][remove] - remove schedule with id [%s]", id);
		final PendingIntent prevPendingIntent = this.pendingIntents.remove(id);

		if (prevPendingIntent != null) {
			try {
				// A SecurityException from cancel is logged, and removal carries on, so the
				// receiver below is still unregistered.
				this.alarmManager.cancel(prevPendingIntent);
			} catch (SecurityException e) {
				logger.fatal("Cannot remove schedule with id " + id, e);
			}
		}

		final ScheduleReceiver receiver = this.scheduleReceivers.remove(id);
		if (receiver != null) {
			this.context.unregisterReceiver(receiver);
			// onRemove runs after the receiver has left the map, so exists(id) is already false
			// inside the listener.
			receiver.onRemove();
		}
		
	}
	
	public synchronized boolean exists(final String id) {
		return this.scheduleReceivers.get(id) != null;
	}
	
	ScheduleReceiver createReceiver(final Schedule schedule, final ScheduleListener scheduleListener) {
		return new ScheduleReceiver(schedule, scheduleListener, this, logger);
	}
	
	/**
	 * Computes the next time from the current clock. addInternal calls this for the first alarm
	 * and ScheduleReceiver calls it after each firing. For example, a ContinuousSchedule with
	 * interval 60000, read at time 1000, gets an alarm at 61000.
	 */
	void scheduleNext(final Schedule schedule) {
		final long curTime = this.timeManager.getCurrentTime();
        if (schedule.hasNext(curTime)) {
            final long nextTime = schedule.getNextTime(curTime);
            // A next time of 0 sets no alarm and leaves any earlier pendingIntents entry
            // untouched.
            if (nextTime == 0) return;
            // RTC_WAKEUP can wake a sleeping device, while an RTC alarm waits until the device is
            // awake for another reason.
            final int alarmType = schedule.isShouldWakeup() ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
			final PendingIntent pendingIntent = this.toScheduledPendingIntent(schedule.getId());
			this.pendingIntents.put(schedule.getId(), pendingIntent);

			logger.debug("[ScheduleManager][scheduleNext] - next schedule for [%s] is scheduled for [%s]", schedule.getId(), new Date(nextTime));

			try {
				// Below API 23 the plain set calls are used. From that level on, the
				// AllowWhileIdle variants let the alarm fire even while the device is idle.
				if (deviceIdentificationManager.getPlatform() < Build.VERSION_CODES.M)
				{
					if (schedule.isExact())
					{
						this.alarmManager.setExact(alarmType, nextTime, pendingIntent);
					}
					else
					{
						this.alarmManager.set(alarmType, nextTime, pendingIntent);
					}
				}
				else
				{
					if (schedule.isExact())
					{
						this.alarmManager.setExactAndAllowWhileIdle(alarmType, nextTime, pendingIntent);
					}
					else
					{
						this.alarmManager.setAndAllowWhileIdle(alarmType, nextTime, pendingIntent);
					}
				}
			} catch (Exception e) {
				// A failure here is only logged. The receiver stays registered and the
				// pendingIntents entry stays, so remove still works for this id.
				logger.fatal("[ScheduleManager][scheduleNext] ", e);
			}
		}
	}
	
	/**
	 * Action and data both carry the schedule id. So even with request code 0 for every id, the
	 * PendingIntents differ per id, and two calls for the same id match, which lets a new alarm
	 * replace the old one.
	 */
	PendingIntent toScheduledPendingIntent(final String scheduleId) {
		final Intent intent = new Intent(ACTION + scheduleId);
		intent.setData(Uri.parse("schedule://" + scheduleId));
		intent.addCategory(INTENT_CATEGORY);
		// FLAG_ONE_SHOT lets each PendingIntent be sent only once, and scheduleNext builds a fresh
		// one for every firing. FLAG_IMMUTABLE stops whoever sends it from filling in or changing
		// the intent.
		return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_ONE_SHOT
				| PendingIntent.FLAG_IMMUTABLE);
	}
	
	private void addInternal(@NonNull final Schedule schedule, @NonNull final ScheduleListener listener) {
        // Re-adding an id first tears down the old entry, which includes calling its listener's
        // onRemove, so each id has one receiver and one alarm.
        if (exists(schedule.getId())) {
            this.remove(schedule.getId());
        }

		final ScheduleReceiver receiver = this.createReceiver(schedule, listener);
        final IntentFilter intentFilter = this.toIntentFilter(schedule.getId());

        try{
			// The null handler means onReceive runs on the main thread.
			this.context.registerReceiver(receiver, intentFilter, PERMISSION_RECEIVE_ALARMS, null);
		}
		catch (SecurityException exc) {
			logger.error("unable to registerReceiver " + schedule.getId());
			// On failure nothing is stored and no alarm is set, so exists(id) stays false. Any
			// earlier schedule for this id was already removed above.
			return;
		}

		// The receiver is stored before scheduleNext so that exists(id) is already true when the
		// first alarm's broadcast is checked.
		this.scheduleReceivers.put(schedule.getId(), receiver);
        this.scheduleNext(schedule);
    }

    private static IntentFilter toIntentFilter(final String scheduleId) {
        // The action includes the id, so each receiver matches only its own schedule's broadcast.
        final IntentFilter result = new IntentFilter(ACTION + scheduleId);
        result.addDataScheme("schedule");
        result.addDataPath(scheduleId, PatternMatcher.PATTERN_LITERAL);
        result.addCategory(INTENT_CATEGORY);
        return result;
    }
}
