/*
 * Holds the action strings passed to the notification service. Each is built from this class's
 * canonical name plus a suffix, for example "app.device2.BroadcastActions.DEVICE_STATE_UPDATED".
 */
package app.device2;

/**
 * Because every value is derived from the class name, moving or renaming the class changes all
 * action strings at once. Code using these constants follows, but a hard-coded copy of a value
 * would not. The app.component package has a different class with the same simple name.
 */
public abstract class BroadcastActions {
    /**
     * DelegatingDeviceSettings fires this after the delegate stores a new GCM registration id.
     */
    public static final String ACTION_C2DM_REGISTRATION_ID_UPDATED = BroadcastActions.class.getCanonicalName() + ".C2DM_REGISTRATION_ID_UPDATED";
    public static final String ACTION_DEVICE_STATE_UPDATED = BroadcastActions.class.getCanonicalName() + ".DEVICE_STATE_UPDATED";
    public static final String ACTION_DEVICE_TIME_EXTENDED = BroadcastActions.class.getCanonicalName() + ".DEVICE_TIME_EXTENDED";
    /**
     * Fired only when a device-state save changes the status id.
     */
    public static final String ACTION_DEVICE_STATUS_UPDATED = BroadcastActions.class.getCanonicalName() + ".DEVICE_STATUS_UPDATED";
    public static final String ACTION_UPDATE_FAMILY = BroadcastActions.class.getCanonicalName() + ".UPDATE_FAMILY";
    public static final String ACTION_PREFERENCES_UPDATED = BroadcastActions.class.getCanonicalName() + ".PREFERENCES_UPDATED";
    public static final String ACTION_APPLICATION_MODE_CHANGED = BroadcastActions.class.getCanonicalName() + ".APPLICATION_MODE_CHANGED";
    public static final String ACTION_PREVENT_REMOVAL_STATUS_CHANGED = BroadcastActions.class.getCanonicalName() + ".PREVENT_REMOVAL_STATUS_CHANGED";
    public static final String ACTION_OEM_LICENSE_SUCCEEDED = BroadcastActions.class.getCanonicalName() + ".OEM_LICENSE_SUCCEEDED";
    public static final String ACTION_OEM_LICENSE_FAILED = BroadcastActions.class.getCanonicalName() + ".OEM_LICENSE_FAILED";
    public static final String ACTION_REQUEST_GCM_ID_UPDATE = BroadcastActions.class.getCanonicalName() + ".REQUEST_GCM_ID_UPDATE";
    /**
     * Fired only when a device-state save flips the licensed flag.
     */
    public static final String ACTION_DEVICE_LICENSE_STATUS_CHANGED = BroadcastActions.class.getCanonicalName() + ".DEVICE_LICENSE_STATUS_CHANGED";
    public static final String ACTION_RECHECK_MANAGEMENT = BroadcastActions.class.getCanonicalName() + ".RECHECK_MANAGEMENT";
}
