/*
 * Names of admin notifications, plus the extras key that carries the admin flag.
 */
package com.jalvivex.core.admin;

public final class Notifications {

    public static final String ADMIN_IS_ENABLED = "ADMIN_IS_ENABLED";

    /**
     * Notification names are prefixed with this class's canonical name so they cannot collide with
     * same-named constants in other Notifications classes. The extras key above is left
     * unprefixed.
     */
    public static final String ADMIN_STATE_CHANGED_SYNC = Notifications.class.getCanonicalName() + ".ADMIN_STATE_CHANGED_SYNC";
    public static final String ADMIN_STATE_CHANGED = Notifications.class.getCanonicalName() + ".ADMIN_STATE_CHANGED";

    public static final String ADMIN_LICENSE_READY_TO_ACTIVATE = Notifications.class.getCanonicalName() + ".ADMIN_LICENSE_READY_TO_ACTIVATE";

    public static final String ADMIN_DISABLE_REQUESTED = Notifications.class.getCanonicalName() + ".ADMIN_DISABLE_REQUESTED";

    private Notifications() {
        // NOP
    }
}
