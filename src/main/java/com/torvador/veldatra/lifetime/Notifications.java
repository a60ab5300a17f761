/*
 * Holds string keys for this app's own notifications, each prefixed with this class's canonical
 * name.
 */
package com.torvador.veldatra.lifetime;

public class Notifications {

    private Notifications() {
    }

    /**
     * The prefix keeps these keys distinct from the core library's Notifications keys.
     */
    public final static String APP_ADDED_TO_BLOCKED = Notifications.class.getCanonicalName() +
            ".APP_ADDED_TO_BLOCKED";

    public final static String APP_TIME_LIMIT_SET = Notifications.class.getCanonicalName() +
            ".APP_TIME_LIMIT_SET";

    public final static String APP_EXCLUDED_FROM_BLOCKED = Notifications.class.getCanonicalName() +
            ".APP_EXCLUDED_FROM_BLOCKED";

}
