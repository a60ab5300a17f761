/*
 * Ties a SecureSettingWatcher to the system's ACCESSIBILITY_ENABLED secure setting. The
 * constructor only passes its collaborators on to the base class. The single override supplies the
 * key to watch, and all other behaviour comes from the inherited SecureSettingWatcher code.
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

public class AccessibilityEnabledSetting extends SecureSettingWatcher {

    public AccessibilityEnabledSetting(Context context,
                                       Logger2 logger,
                                       AndroidSettingsManager permissionChecker,
                                       Handler thread,
                                       EventReporter eventReporter,
                                       NotificationService notificationService) {

        super(context,
                logger,
                permissionChecker,
                thread,
                eventReporter,
                notificationService);
    }

    @Override
    public String getSettingName() {
        // Uses the framework constant rather than a literal, so the key is the same one that
        // AccessibilityManager reads with Settings.Secure.getInt.
        return Settings.Secure.ACCESSIBILITY_ENABLED;
    }
}
