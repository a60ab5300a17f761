/*
 * Ties a SecureSettingWatcher to the ENABLED_ACCESSIBILITY_SERVICES secure setting, which is the
 * colon-separated list that AccessibilityManager scans. The constructor only passes its
 * collaborators on to the base class. The override supplies the key, and everything else is
 * inherited.
 */
package app.accessibility;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;

import app.device4.EventReporter;

import com.jalvivex.core.android.AndroidSettingsManager;
import com.jalvivex.core.android.SecureSettingWatcher;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationService;

public class EnabledServicesSetting extends SecureSettingWatcher {

    public EnabledServicesSetting(Context context,
                                  Logger2 logger,
                                  AndroidSettingsManager permissionChecker,
                                  Handler innerHandler,
                                  EventReporter eventReporter,
                                  NotificationService notificationService) {
        super(context,
                logger,
                permissionChecker,
                innerHandler,
                eventReporter,
                notificationService);
    }

    @Override
    public String getSettingName() {
        // Together with AccessibilityEnabledSetting, this covers the second of the two settings
        // that AccessibilityManager reads.
        return Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES;
    }
}
