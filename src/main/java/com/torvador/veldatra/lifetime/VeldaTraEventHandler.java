/*
 * Adds to SecureBrowserManager's notification handling. After the base handling runs, an
 * app-installed action whose payload names this app's own package fires
 * forceUpdateFirephoenixPolicy.
 */
package com.torvador.veldatra.lifetime;

import app.component.BroadcastActions;
import com.jalvivex.core.applications.SecureBrowserManager;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.device4.ApplicationManager;

import com.jalvivex.core.notification.NotificationService;

import android.os.Bundle;

public class VeldaTraEventHandler extends SecureBrowserManager {

    private final NotificationService notificationService;
    private final WhiteLabelManager appInfo;

    public VeldaTraEventHandler(WhiteLabelManager appInfo,
                                      DeviceSettings deviceSettings,
                                      ApplicationManager applicationManager,
                                      NotificationService notificationService) {
        super(appInfo, deviceSettings, applicationManager);
        this.appInfo = appInfo;
        this.notificationService = notificationService;
    }
    @Override
    public void onNotification(String action, Bundle payload) {
        super.onNotification(action, payload);

        // Calls equals on action and then on the payload's APP_NAME string. For an app-installed
        // action, both must be non-null or this throws NullPointerException.
        if ( action.equals(BroadcastActions.appInstalledAction) ) {
            String packageName = payload.getString("APP_NAME");
            if ( packageName.equals(appInfo.getPackageName()) ) {
                notificationService.fireNotification(BroadcastActions.forceUpdateFirephoenixPolicy);
            }
        }
    }
}
