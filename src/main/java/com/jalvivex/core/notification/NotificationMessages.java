/*
 * Lists the message kinds, each with a distinct integer code returned by toInt. The codes are not
 * contiguous: after 8 they jump to 1000 and 10020.
 */
package com.jalvivex.core.notification;

public enum NotificationMessages {
    LOCAL_EMERGENCY_ALERT(1),
    GEOFENCE_ALERT(2),
    REMOTE_EMERGENCY_ALERT(3),
    PENDING_DEVICE(4),
    GROUP_MESSAGE(5),
    APPLICATION_REMOVE(6),
    APPLICATION_INSTALL(7),
    SET_PASSWORD(8),
    FAMILY_NOTIFICATION(1000),
    TIME_UP_WARNING(10020);

    private final int message;

    NotificationMessages(int message) {
        this.message = message;
    }

    public int toInt() {
        return message;
    }
}
