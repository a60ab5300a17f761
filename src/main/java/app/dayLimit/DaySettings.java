/*
 * Holds per-day limits, read by zero-based index into the given array.
 */
package app.dayLimit;

public class DaySettings {
	private final int[] days;

	public DaySettings(int[] days) {
		this.days = days;
	}

	public int getDay(int day) {
		return this.days[day];
	}
}
