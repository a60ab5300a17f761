/*
 * Holds string constants used as notification names, one for each kind of event such as device
 * state, license, preference or mode changes.
 */
package com.jalvivex.core.settings;

/**
 * Values are built from this class's canonical name. For example, DEVICE_TIME_EXTENDED becomes
 * "com.jalvivex.core.settings.Notifications.DEVICE_TIME_EXTENDED", so moving or renaming the class
 * changes every value.
 */
public class Notifications {
    public static final String DEVICE_TIME_EXTENDED = Notifications.class.getCanonicalName() + ".DEVICE_TIME_EXTENDED";
    public static final String C2DM_REGISTRATION_ID_UPDATED = Notifications.class.getCanonicalName() + ".C2DM_REGISTRATION_ID_UPDATED";
    public static final String DEVICE_STATE_UPDATED = Notifications.class.getCanonicalName() + ".DEVICE_STATE_UPDATED";
    public static final String DEVICE_STATUS_UPDATED = Notifications.class.getCanonicalName() + ".DEVICE_STATUS_UPDATED";
    /**
     * The suffix here is UPDATE_FAMILY, not the field's own name, so this value ends in
     * ".UPDATE_FAMILY".
     */
    public static final String REQUEST_UPDATE_FAMILY = Notifications.class.getCanonicalName() + ".UPDATE_FAMILY";
    public static final String PREFERENCES_UPDATED = Notifications.class.getCanonicalName() + ".PREFERENCES_UPDATED";
    public static final String APPLICATION_MODE_CHANGED = Notifications.class.getCanonicalName() + ".APPLICATION_MODE_CHANGED";
    public static final String PREVENT_REMOVAL_STATUS_CHANGED = Notifications.class.getCanonicalName() + ".PREVENT_REMOVAL_STATUS_CHANGED";
    public static final String OEM_LICENSE_SUCCEEDED = Notifications.class.getCanonicalName() + ".OEM_LICENSE_SUCCEEDED";
    public static final String OEM_LICENSE_FAILED = Notifications.class.getCanonicalName() + ".OEM_LICENSE_FAILED";
    public static final String REQUEST_GCM_ID_UPDATE = Notifications.class.getCanonicalName() + ".REQUEST_GCM_ID_UPDATE";
    /**
     * The only plain literal in the class: it carries no class-name prefix, so it stays
     * "user_mode" even if the class is moved or renamed.
     */
    public static final String USER_MODE = "user_mode";
    public static final String DEVICE_LICENSE_STATUS_CHANGED = Notifications.class.getCanonicalName() + ".DEVICE_LICENSE_STATUS_CHANGED";
    public static final String RECHECK_MANAGEMENT = Notifications.class.getCanonicalName() + ".RECHECK_MANAGEMENT";
}
