/*
 * Contract for a schedule identified by id: whether it is active at a given time and when it next
 * runs after a given moment.
 */
package app.device;

public interface Schedule {
    long nextRunAfter(long calculatedFrom);

    boolean isActive(long date);

    String getId();
}
