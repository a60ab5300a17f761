/*
 * Defines a set of action and extra name strings, each made by appending a fixed suffix to this
 * class's canonical name. The package is app.component and the class is BroadcastActions, and
 * every suffix starts with a dot, so every value begins with app.component.BroadcastActions
 * followed by a dot. The values are set once, when the class is first initialized, and never
 * change afterwards. Where one is used as an intent action, Android compares it by exact text, so
 * sender and receiver must use the same constant.
 */
package app.component;

/**
 * Declared abstract and holding only static final fields. The JVM evaluates their initializers
 * once, top to bottom, when the class is first used.
 */
public abstract class BroadcastActions
{
    /**
     * Worked example: getCanonicalName returns app.component.BroadcastActions, so this value is
     * app.component.BroadcastActions.ACTION_USER_PRESENT. Renaming or moving the class changes
     * every value in this file at once, and any string compared against an old value will stop
     * matching.
     */
    public static final String userPresentAction = BroadcastActions.class.getCanonicalName() + ".ACTION_USER_PRESENT";
    public static final String screenOnAction = BroadcastActions.class.getCanonicalName() + ".ACTION_SCREEN_ON";
    public static final String screenOffAction = BroadcastActions.class.getCanonicalName() + ".ACTION_SCREEN_OFF";
    /**
     * This is not the platform boot action. The value is
     * app.component.BroadcastActions.ACTION_BOOT_COMPLETED, so a filter on
     * android.intent.action.BOOT_COMPLETED does not match it, and the same holds for the screen
     * and user-present constants above.
     */
    public static final String bootCompletedAction = BroadcastActions.class.getCanonicalName() + ".ACTION_BOOT_COMPLETED";
    public static final String devicePositionUpdated = BroadcastActions.class.getCanonicalName() + ".DEVICE_POSITION_UPDATED";
    public static final String familyUpdated = BroadcastActions.class.getCanonicalName() + ".FAMILY_UPDATED";
    public static final String familyUpdateDidFinish = BroadcastActions.class.getCanonicalName() + ".FAMILY_UPDATE_DID_FINISH";
    public static final String oemLicenseStateChanged = BroadcastActions.class.getCanonicalName() + ".OEM_LICENSE_STATE_CHANGED";
    public static final String oemLicenseUpdated = BroadcastActions.class.getCanonicalName() + ".OEM_LICENSE_UPDATED";
    /**
     * These three differ from packageInstalled and packageReplaced further down, whose values
     * carry an extra BroadcastReceiver segment. An exact match on one set does not catch the
     * other.
     */
    public static final String appInstalledAction = BroadcastActions.class.getCanonicalName() + ".ACTION_APP_INSTALLED";
    public static final String appUninstalledAction = BroadcastActions.class.getCanonicalName() + ".ACTION_APP_UNINSTALLED";
    public static final String appUpdatedAction = BroadcastActions.class.getCanonicalName() + ".ACTION_APP_UPDATED";
    public static final String appConfigurationCompletionChanged = BroadcastActions.class.getCanonicalName() + ".ACTION_APP_CONFIGURATION_COMPLETION_CHANGED";
    public static final String appTrulyInstalledAction = BroadcastActions.class.getCanonicalName() + ".ACTION_APP_TRULLY_INSTALLED";
    public static final String showAppAction = BroadcastActions.class.getCanonicalName() + ".SHOW_APP_ACTION";
    public static final String deviceSettingsChanged = BroadcastActions.class.getCanonicalName() + ".DEVICE_SETTINGS_CHANGED";
    /**
     * The four message box constants share the MESSAGE_BOX_ prefix but are separate exact strings.
     * A listener that wants several of them must match each value.
     */
    public static final String messageBoxOkClicked = BroadcastActions.class.getCanonicalName() + ".MESSAGE_BOX_OK_CLICKED";
    public static final String messageBoxYesClicked = BroadcastActions.class.getCanonicalName() + ".MESSAGE_BOX_YES_CLICKED";
    public static final String messageBoxCancelClicked = BroadcastActions.class.getCanonicalName() + ".MESSAGE_BOX_CANCEL_CLICKED";
    public static final String messageBoxLaterClicked = BroadcastActions.class.getCanonicalName() + ".MESSAGE_BOX_LATER_CLICKED";
    public static final String gpsStarted = BroadcastActions.class.getCanonicalName() + ".GPS_STARTED";
    public static final String gpsStopped = BroadcastActions.class.getCanonicalName() + ".GPS_STOPPED";
    /**
     * This and the next two policy values share a stem yet are distinct. Matching the plain update
     * value does not also match the FORCE_UPDATE_FIREPHOENIX_POLICY value.
     */
    public static final String updateFirephoenixPolicy = BroadcastActions.class.getCanonicalName() + ".UPDATE_FIREPHOENIX_POLICY";
    public static final String forceUpdateFirephoenixPolicy = BroadcastActions.class.getCanonicalName() + ".FORCE_UPDATE_FIREPHOENIX_POLICY";
    public static final String clearFirephoenixPolicy = BroadcastActions.class.getCanonicalName() + ".CLEAR_FIREPHOENIX_POLICY";
    public static final String updateServices = BroadcastActions.class.getCanonicalName() + ".UPDATE_SERVICES";
    public static final String monitoredSettingChanged = BroadcastActions.class.getCanonicalName() + ".MONITORED_SETTING_CHANGED";
    /**
     * Extra names are built exactly like action names. This one is
     * app.component.BroadcastActions.MONITORED_SETTING_CHANGED_EXTRA and differs from the action
     * above only by the _EXTRA ending, so the two are easy to swap and the compiler will not catch
     * it.
     */
    public static final String monitoredSettingChangedExtra = BroadcastActions.class.getCanonicalName() + ".MONITORED_SETTING_CHANGED_EXTRA";
    public static final String foregroundAppChanged = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED";
    public static final String foregroundAppChangedExtra = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED_EXTRA";
    public static final String foregroundAppCheck = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHECK";
    public static final String foregroundAppChangedToProhibited = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED_TO_PROHIBITED";
    public static final String foregroundAppChangedToProhibitedExtra = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED_TO_PROHIBITED_EXTRA";
    /**
     * Both prohibited-app extra names share the text up to _PROHIBITED. This one adds
     * _EMBEDDED_BROWSER before _EXTRA, so the two values never collide.
     */
    public static final String foregroundAppChangedToProhibitedEmbeddedBrowserExtra = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED_TO_PROHIBITED_EMBEDDED_BROWSER_EXTRA";
    public static final String foregroundAppChangedToDateTime = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED_TO_DATE_TIME";
    public static final String foregroundAppChangedToRecentApps = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED_TO_RECENT_APPS";
    public static final String foregroundAppChangedToDeviceAdmin = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_CHANGED_TO_DEVICE_ADMIN";
    public static final String foregroundAppScheduleExpiresSoon = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_SCHEDULE_EXPIRES_SOON";
    public static final String foregroundAppScheduleExpiresSoonExtra = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_SCHEDULE_EXPIRES_SOON_EXTRA";
    public static final String foregroundAppScheduleTimedOut = BroadcastActions.class.getCanonicalName() + ".FOREGROUND_APP_SCHEDULE_TIMED_OUT";
    public static final String pictureInPictureModeActivated = BroadcastActions.class.getCanonicalName() + ".PICTURE_IN_PICTURE_MODE_ACTIVATED";
    public static final String notificationAreaExpanded = BroadcastActions.class.getCanonicalName() + ".NOTIFICATION_AREA_EXPANDED";
    public static final String notificationListeningServiceStarted = BroadcastActions.class.getCanonicalName() + ".NOTIFICATION_LISTENING_SERVICE_STARTED";
    public static final String notificationListeningServiceStopped = BroadcastActions.class.getCanonicalName() + ".NOTIFICATION_LISTENING_SERVICE_STOPPED";
    public static final String browserOpenWebPage = BroadcastActions.class.getCanonicalName() + ".BROWSER_OPEN_WEB_PAGE";
    public static final String youtubeOpenWebPage = BroadcastActions.class.getCanonicalName() + ".YOUTUBE_OPEN_WEB_PAGE";
    /**
     * This and the next two names share the BROWSER_OPEN_WEB_PAGE stem with the browser action,
     * but each ends differently and so is its own exact value. youtubeOpenWebPage has a different
     * stem.
     */
    public static final String browserOpenWebPagePackageNameExtra = BroadcastActions.class.getCanonicalName() + ".BROWSER_OPEN_WEB_PAGE_PACKAGE_NAME_EXTRA";
    public static final String browserOpenWebPageUrl = BroadcastActions.class.getCanonicalName() + ".BROWSER_OPEN_WEB_PAGE_URL";
    public static final String browserOpenWebPageTitle = BroadcastActions.class.getCanonicalName() + ".BROWSER_OPEN_WEB_PAGE_TITLE";
    public static final String serverCommandArrived = BroadcastActions.class.getCanonicalName() + ".SERVER_COMMAND_ARRIVED";
    public static final String serverCommandStatusChanged = BroadcastActions.class.getCanonicalName() + ".SERVER_COMMAND_STATUS_CHANGED";
    public static final String serverCommandResponseArrivedUpdateMenu = BroadcastActions.class.getCanonicalName() + ".SERVER_COMMAND_RESPONSE_ARRIVED_UPDATE_MENU";
    public static final String serverCommandReportStatus = BroadcastActions.class.getCanonicalName() + ".SERVER_COMMAND_REPORT_STATUS";
    public static final String contactChanged = BroadcastActions.class.getCanonicalName() + ".CONTACT_CHANGED";
    public static final String accBinding = BroadcastActions.class.getCanonicalName() + ".ACC_BINDING";
    public static final String accUnbinding = BroadcastActions.class.getCanonicalName() + ".ACC_UNBINDING";
    public static final String accStateChanged = BroadcastActions.class.getCanonicalName() + ".ACC _STATE_CHANGED";
    public static final String screenTimeUpdated = BroadcastActions.class.getCanonicalName() + ".SCREEN_TIME_UPDATED";
    public static final String midnight = BroadcastActions.class.getCanonicalName() + ".MIDNIGHT";
    public static final String newAppAddedToQuarantine = BroadcastActions.class.getCanonicalName() + ".NEW_APP_ADDED_TO_QUARANTINE";
    public static final String notificationAccessAppsChanged = BroadcastActions.class.getCanonicalName() + ".NOTIFICATION_ACCESS_APPS_CHANGED";
    public static final String notificationAccessAppsUpdated = BroadcastActions.class.getCanonicalName() + ".NOTIFICATION_ACCESS_APPS_UPDATED";
    /**
     * From here through powerSaveModeChanged, the suffix begins with BroadcastReceiver as literal
     * text, not as the name of any class. For example, networkChanged is
     * app.component.BroadcastActions.BroadcastReceiver.NETWORK_CHANGED.
     */
    public static final String networkChanged = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.NETWORK_CHANGED";
    public static final String networkRssiChanged = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.NETWORK_RSSI_CHANGED";
    public static final String packageInstalled = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.PACKAGE_INSTALLED";
    public static final String packageReplaced = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.PACKAGE_REPLACED";
    public static final String mediaMounted = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.MEDIA_MOUNTED";
    public static final String mediaUnmounted = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.MEDIA_UNMOUNTED";
    public static final String mediaScanCompleted = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.MEDIA_SCAN_COMPLETED";
    /**
     * Suffixes here do not mirror the field names word for word. This one ends in
     * WIFI_STATE_CHANGED_ACTION and those below begin with ACTION_; batteryLow, for instance, is
     * app.component.BroadcastActions.BroadcastReceiver.ACTION_BATTERY_LOW. A value cannot be
     * rebuilt from its field name alone.
     */
    public static final String wifiStateChanged = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.WIFI_STATE_CHANGED_ACTION";
    public static final String signalStrengthChanged = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.ACTION_SIGNAL_STRENGTH_CHANGED";
    public static final String batteryLow = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.ACTION_BATTERY_LOW";
    public static final String batteryOkay = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.ACTION_BATTERY_OKAY";
    public static final String powerConnected = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.ACTION_POWER_CONNECTED";
    public static final String powerDisconnected = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.ACTION_POWER_DISCONNECTED";
    public static final String powerSaveModeChanged = BroadcastActions.class.getCanonicalName() + ".BroadcastReceiver.ACTION_POWER_SAVE_MODE_CHANGED";
    public static final String commandProtectionSwitchConfirmed = BroadcastActions.class.getCanonicalName() + ".COMMAND_PROTECTION_SWITCH_CONFIRMED";
    /**
     * Ends in .ENABLE_PROTECTION like IntentActions.enableProtectionAction, but that one is
     * prefixed with the application package name instead of this class name. The two strings
     * differ unless the package name is exactly app.component.BroadcastActions.
     */
    public static final String enableProtectionAction = BroadcastActions.class.getCanonicalName() + ".ENABLE_PROTECTION";
    public static final String analyzeTextMessages = BroadcastActions.class.getCanonicalName() + ".ANALYZE_TEXT_MESSAGES";
    public static final String screenTimeExpiresSoon = BroadcastActions.class.getCanonicalName() + ".SCREEN_TIME_EXPIRES_SOON";
    public static final String screenTimeDoNotDisturbCheck = BroadcastActions.class.getCanonicalName() + ".SCREEN_TIME_DO_NOT_DISTURB_CHECK";
    /**
     * This value and the two above share SCREEN_TIME_ with screenTimeUpdated, but each is a
     * separate exact string. A new name needs a new constant with its own suffix so it cannot
     * equal an existing value.
     */
    public static final String screenTimeUnblocked = BroadcastActions.class.getCanonicalName() + ".SCREEN_TIME_UNBLOCKED";
}
