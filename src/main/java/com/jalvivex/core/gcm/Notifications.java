/*
 * Category key for received push messages, prefixed by this class's canonical name.
 */
package com.jalvivex.core.gcm;

public final class Notifications {
    public static final String C2DM_MESSAGE_RECEIVED = Notifications.class.getCanonicalName() + ".C2DM_MESSAGE_RECEIVED";

    private Notifications() {
    }
}
