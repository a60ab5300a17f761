/*
 * Supplies user-facing texts for the TextManager interface from this app's Android string
 * resources. Only the admin hint, admin description, admin removal request, special permission
 * hint, accessibility service name and foreground job title return text; every other method
 * returns null. The admin removal request and the permission hint insert the brand name, which
 * comes from the application's feature component.
 */
package com.torvador.veldatra.lifetime;

import android.content.Context;

import com.torvador.veldatra.R;
import com.jalvivex.core.lifetime.BaseApplication;
import app.component.AppComponent;
import com.jalvivex.core.resources.TextManager;

public class VeldaTraTextManager implements TextManager {

    /**
     * Used only for string resource lookups.
     */
    private final Context context;

    public VeldaTraTextManager(Context context) {
        this.context = context;
    }

    @Override
    public String getCannotConnectToServerText() {
        // Callers of this interface must handle null, since most methods here return it.
        return null;
    }

    @Override
    public String getTouchToAdminText(int minutes) {
        return null;
    }

    @Override
    public String getPeriodText(int minutes) {
        return null;
    }

    @Override
    public String getAdminText() {
        // Resolved on each call, so the text follows the context's current locale.
        return context.getString(R.string.device_admin_activation_hint);
    }

    @Override
    public String getAdminDescription() {
        return context.getString(R.string.device_admin_description);
    }

    @Override
    public String getAdminDisableRequestText() {
        // Looked up from the application singleton on each call, so BaseApplication and its
        // feature component must be ready first.
        AppComponent appContext = BaseApplication.getInstance().getFeatureComponent();
        // getBrandName yields a string resource id. It is resolved first, then passed as the
        // format argument of the removal template.
        return context.getString(R.string.admin_removal_requested_template, context.getString(appContext.getBrandName()));
    }

    @Override
    public String getAdminRemovedText() {
        return null;
    }

    @Override
    public String getInternetUnavailableText() {
        return null;
    }

    @Override
    public String couldnotDeliverCommandText() {
        return null;
    }

    @Override
    public String getResetPasswordMessage() {
        return null;
    }

    @Override
    public String getResetPasswordTitleText() {
        return null;
    }

    @Override
    public String getGpsOffText()
    {
        return null;
    }

    @Override
    public String getInstallRequiredAppsText() {
        return null;
    }

    @Override
    public String getInstallRequiredAppsTitle() {
        return null;
    }

    @Override
    public String getInstallRequiredAppsMessage() {
        return null;
    }

    @Override
    public String getUninstallProhibitedAppsText() {
        return null;
    }

    @Override
    public String getUninstallProhibitedAppsTitle() {
        return null;
    }

    @Override
    public String getUninstallProhibitedAppsMessage() {
        return null;
    }

    @Override
    public String getPendingActionTitle() {
        return null;
    }

    @Override
    public String getActivateSpecialPermissionHintText() {
        AppComponent appContext = BaseApplication.getInstance().getFeatureComponent();

        // The template is formatted with String.format, while the brand name comes from the same
        // resource lookup as above.
        return String.format(context.getString(R.string.externally_ativated_permission_toast),
                context.getString(appContext.getBrandName())
        );
    }

    @Override
    public String getRateMeText() {
        return null;
    }

    @Override
    public String getFamilyChangedNotificationText() {
        return null;
    }

    @Override
    public String getSelectLauncherText() {
        return null;
    }

    @Override
    public String getAccessibilityServiceName() {
        // Resolves the accessibility service name from this app's resources.
        return context.getString(R.string.accessibility_service_name);
    }

    @Override
    public String getForegroundJobNotificationText() {
        // Uses the notification title string for the foreground job text.
        return context.getString(R.string.foreground_job_notification_title);
    }
}
