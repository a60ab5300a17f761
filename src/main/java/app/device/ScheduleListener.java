/*
 * Callbacks that ScheduleManager calls when a schedule's work fires (onSchedule) and when the
 * schedule is removed (onRemove).
 */
package app.device;

public interface ScheduleListener {
    void onRemove();

    void onSchedule();
}
