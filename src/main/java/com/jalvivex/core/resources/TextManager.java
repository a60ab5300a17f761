/*
 * Supplies the app's user-facing strings behind one interface, so callers get text without
 * depending on where it is stored.
 */
package com.jalvivex.core.resources;

public interface TextManager {
    /**
     * Only this getter and getTouchToAdminText take a number, so the implementation can put a
     * count of hours or seconds into the text it returns.
     */
    String getPeriodText(int hours);

    String getAdminText();

    String getAdminDescription();

    String getAdminRemovedText();
    String getAdminDisableRequestText();

    String getSelectLauncherText();

    String couldnotDeliverCommandText();

    String getTouchToAdminText(int seconds);

    String getAccessibilityServiceName();

    String getGpsOffText();

    String getCannotConnectToServerText();

    String getInternetUnavailableText();

    String getForegroundJobNotificationText();

    String getInstallRequiredAppsTitle();

    String getInstallRequiredAppsMessage();

    String getInstallRequiredAppsText();

    String getUninstallProhibitedAppsText();

    String getUninstallProhibitedAppsMessage();

    String getUninstallProhibitedAppsTitle();

    String getFamilyChangedNotificationText();

    String getPendingActionTitle();

    String getRateMeText();

    String getResetPasswordTitleText();

    String getResetPasswordMessage();

    String getActivateSpecialPermissionHintText();
}
