/*
 * Checks and requests notification-listener access for this app. isPermissionGranted looks for the
 * package name among the enabled listener packages. askForPermission opens the listener settings
 * screen through SystemSettingsNavigator and then shows a long toast with the hint text from
 * TextManager.
 */
package com.jalvivex.core.android.notification;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.jalvivex.core.android.SystemSettingsNavigator;
import com.jalvivex.core.resources.TextManager;

import java.util.Set;

public class NotificationAccessManager {

    private final Context context;
    private final SystemSettingsNavigator settingsNavigator;
    private final TextManager textManager;
    private final Handler handler;

    public NotificationAccessManager(Context context, SystemSettingsNavigator settingsNavigator, TextManager textManager, Handler handler) {
        this.context = context;
        this.settingsNavigator = settingsNavigator;
        this.textManager = textManager;
        this.handler = handler;
    }

    public boolean isPermissionGranted() {
        Set<String> notificationListenerEnabledPackageNames = NotificationManagerCompat.getEnabledListenerPackages(context);

        return notificationListenerEnabledPackageNames.contains(context.getPackageName());
    }

    public void askForPermission() {
        int versionApi = Build.VERSION.SDK_INT;

        settingsNavigator.navigateTo("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");

        // The toast is posted through the handler, so it is made on that handler's thread after
        // the navigation call has been issued.
        handler.post(() -> Toast.makeText(context, textManager.getActivateSpecialPermissionHintText(), Toast.LENGTH_LONG).show());
    }
}
