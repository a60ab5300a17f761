/*
 * Builds action name strings and ready-made Intents, each action being the running application's
 * package name followed by a fixed suffix. Every string is computed once, during class
 * initialization, from BaseApplication.getInstance().getPackageName(), so the class must not be
 * touched before that instance is available. The Intent constants are then created from those
 * strings with the action-only constructor, which sets neither a component nor a package, so
 * delivery depends on matching the action text. Four actions have no Intent constant:
 * messageBoxAction, webViewAction, allowApplicationAction and extendTimeAction.
 */
package app.component;

import android.content.Intent;

import com.jalvivex.core.lifetime.BaseApplication;

/**
 * Abstract, with only static final members. The JVM runs all their initializers once, top to
 * bottom, the first time any member is read.
 */
public abstract class IntentActions
{
    /**
     * If BaseApplication.getInstance() or getPackageName() throws here, class initialization fails
     * with ExceptionInInitializerError, and every later access to this class throws
     * NoClassDefFoundError. Worked example: for a package named p, this value is
     * p.START_GUARD_SERVICE.
     */
    public static final String startGuardServiceAction = BaseApplication.getInstance().getPackageName() + ".START_GUARD_SERVICE";
    public static final String startPreciseTrackingAction = BaseApplication.getInstance().getPackageName() + ".START_PRECISE_TRACKING";
    public static final String stopPreciseTrackingAction = BaseApplication.getInstance().getPackageName() + ".STOP_PRECISE_TRACKING";
    public static final String startBackgroundTrackingAction = BaseApplication.getInstance().getPackageName() + ".START_BACKGROUND_TRACKING";
    public static final String updateBackgroundTrackingAction = BaseApplication.getInstance().getPackageName() + ".UPDATE_BACKGROUND_TRACKING";
    public static final String stopBackgroundTrackingAction = BaseApplication.getInstance().getPackageName() + ".STOP_BACKGROUND_TRACKING";
    public static final String startSpeedTrackingAction = BaseApplication.getInstance().getPackageName() + ".START_SPEED_TRACKING";
    public static final String updateSpeedTrackingAction = BaseApplication.getInstance().getPackageName() + ".UPDATE_SPEED_TRACKING";
    public static final String stopSpeedTrackingAction = BaseApplication.getInstance().getPackageName() + ".STOP_SPEED_TRACKING";
    public static final String suspendSpeedTrackingAction = BaseApplication.getInstance().getPackageName() + ".SUSPEND_SPEED_TRACKING";
    public static final String startGeofenceTrackingAction = BaseApplication.getInstance().getPackageName() + ".START_GEOFENCE_TRACKING";
    public static final String stopGeofenceTrackingAction = BaseApplication.getInstance().getPackageName() + ".STOP_GEOFENCE_TRACKING";
    public static final String updateGeofenceTrackingAction = BaseApplication.getInstance().getPackageName() + ".UPDATE_GEOFENCE_TRACKING";
    public static final String reportPositionAction = BaseApplication.getInstance().getPackageName() + ".REPORT_POSITION";
    public static final String startCallsManagementAction = BaseApplication.getInstance().getPackageName() + ".START_CALLS_MANAGEMENT";
    public static final String stopCallsManagementAction = BaseApplication.getInstance().getPackageName() + ".STOP_CALLS_MANAGEMENT";
    public static final String updateCallsManagementAction = BaseApplication.getInstance().getPackageName() + ".UPDATE_CALLS_MANAGEMENT";
    public static final String startUrlsManagementAction = BaseApplication.getInstance().getPackageName() + ".START_URLS_MANAGEMENT";
    public static final String stopUrlsManagementAction = BaseApplication.getInstance().getPackageName() + ".STOP_URLS_MANAGEMENT";
    public static final String updateUrlsManagementAction = BaseApplication.getInstance().getPackageName() + ".UPDATE_URLS_MANAGEMENT";
    public static final String startPolicyManagementAction = BaseApplication.getInstance().getPackageName() + ".START_POLICY_MANAGEMENT";
    public static final String stopPolicyManagementAction = BaseApplication.getInstance().getPackageName() + ".STOP_POLICY_MANAGEMENT";
    public static final String updatePolicyManagementAction = BaseApplication.getInstance().getPackageName() + ".UPDATE_POLICY_MANAGEMENT";
    /**
     * Unlike most of its neighbours, this suffix keeps an ACTION_ prefix, so the value is
     * p.ACTION_DAILY_REPORT for package p. rateMeAction below follows the same pattern.
     */
    public static final String dailyReportAction = BaseApplication.getInstance().getPackageName() + ".ACTION_DAILY_REPORT";
    public static final String startPreferencesAction = BaseApplication.getInstance().getPackageName() + ".START_PREFERENCES";
    public static final String startSupportAction = BaseApplication.getInstance().getPackageName() + ".START_SUPPORT";
    public static final String startAboutAction = BaseApplication.getInstance().getPackageName() + ".START_ABOUT";
    public static final String appUriActivityAction = BaseApplication.getInstance().getPackageName() + ".APP_URI_ACTIVITY";
    /**
     * No Intent constant is built for this action, nor for webViewAction, allowApplicationAction
     * or extendTimeAction. Any Intent carrying them has to be built outside this class.
     */
    public static final String messageBoxAction = BaseApplication.getInstance().getPackageName() + ".MESSAGE_BOX";
    public static final String rateMeAction = BaseApplication.getInstance().getPackageName() + ".ACTION_RATE_ME";
    public static final String webViewAction = BaseApplication.getInstance().getPackageName() + ".WEB_VIEW";
    /**
     * Has the same suffix as BroadcastActions.enableProtectionAction but a different prefix: the
     * package name rather than that class's canonical name. The two values match only if the
     * package name is exactly app.component.BroadcastActions.
     */
    public static final String enableProtectionAction = BaseApplication.getInstance().getPackageName() + ".ENABLE_PROTECTION";
    public static final String allowApplicationAction = BaseApplication.getInstance().getPackageName() + ".ALLOW_APPLICATION";
    public static final String extendTimeAction = BaseApplication.getInstance().getPackageName() + ".EXTEND_TIME";

    /**
     * The Intents rely on the action strings above already being set. Java runs static
     * initializers in textual order, and moving these declarations above the strings they use
     * would be rejected as an illegal forward reference.
     */
    public final static Intent startGuardServiceIntent = new Intent(startGuardServiceAction);
    /**
     * Intent is a mutable class and each constant is one shared instance, so adding extras, flags
     * or a component to it changes it for every other user. An independent copy comes from new
     * Intent(original).
     */
    public final static Intent startPreciseTrackingIntent = new Intent(startPreciseTrackingAction);
    public final static Intent stopPreciseTrackingIntent = new Intent(stopPreciseTrackingAction);
    public final static Intent startBackgroundTrackingIntent = new Intent(startBackgroundTrackingAction);
    public final static Intent updateBackgroundTrackingIntent = new Intent(updateBackgroundTrackingAction);
    public final static Intent stopBackgroundTrackingIntent = new Intent(stopBackgroundTrackingAction);
    public final static Intent startGeofenceTrackingIntent = new Intent(startGeofenceTrackingAction);
    public final static Intent stopGeofenceTrackingIntent = new Intent(stopGeofenceTrackingAction);
    public final static Intent updateGeofenceTrackingIntent = new Intent(updateGeofenceTrackingAction);
    public final static Intent reportPositionIntent = new Intent(reportPositionAction);
    public final static Intent startSpeedTrackingIntent = new Intent(startSpeedTrackingAction);
    public final static Intent updateSpeedTrackingIntent = new Intent(updateSpeedTrackingAction);
    public final static Intent stopSpeedTrackingIntent = new Intent(stopSpeedTrackingAction);
    public final static Intent suspendSpeedTrackingIntent = new Intent(suspendSpeedTrackingAction);
    public final static Intent startCallsManagementIntent = new Intent(startCallsManagementAction);
    public final static Intent stopCallsManagementIntent = new Intent(stopCallsManagementAction);
    public final static Intent updateCallsManagementIntent = new Intent(updateCallsManagementAction);
    public final static Intent startUrlsManagementIntent = new Intent(startUrlsManagementAction);
    public final static Intent stopUrlsManagementIntent = new Intent(stopUrlsManagementAction);
    public final static Intent updateUrlsManagementIntent = new Intent(updateUrlsManagementAction);
    public final static Intent startPolicyManagementIntent = new Intent(startPolicyManagementAction);
    public final static Intent stopPolicyManagementIntent = new Intent(stopPolicyManagementAction);
    public final static Intent updatePolicyManagementIntent = new Intent(updatePolicyManagementAction);
    public final static Intent dailyReportIntent = new Intent(dailyReportAction);
    public final static Intent startPreferencesIntent = new Intent(startPreferencesAction);
    public final static Intent startSupportIntent = new Intent(startSupportAction);
    public final static Intent startAboutIntent = new Intent(startAboutAction);
    public final static Intent appUriActivityIntent = new Intent(appUriActivityAction);
    public final static Intent rateMeIntent = new Intent(rateMeAction);
    /**
     * Carries only the action, so whatever receives it is found by action matching. With no
     * component set, more than one match is possible.
     */
    public static final Intent enableProtectionIntent = new Intent(enableProtectionAction);
}
