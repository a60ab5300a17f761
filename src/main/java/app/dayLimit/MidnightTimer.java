/*
 * An always-active schedule whose next run is the start of the day after lastFired, computed by a
 * new ScheduleClock on each call.
 */
package app.dayLimit;

import app.device.Schedule;
import app.device.ScheduleClock;

public class MidnightTimer implements Schedule {
	@Override
	public long nextRunAfter(long lastFired) {
		ScheduleClock clock = new ScheduleClock();

		return clock.startOfNextDay(lastFired);
	}

	@Override
	public boolean isActive(long currentTime) {
		return true;
	}

	@Override
	public String getId() {
		return "Midnight_Timer_Id";
	}
}
