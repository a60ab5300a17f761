/*
 * Turns system package added, removed and replaced broadcasts into asynchronous bus actions, with
 * the bare package name under "APP_NAME". The logger and bus come from the application singleton's
 * feature component on each receive.
 */
package com.jalvivex.core.appmgmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivex.core.lifetime.BaseApplication;

import app.component.AppComponent;
import app.component.BroadcastActions;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;

/**
 * Event receiver fired from system installer when Applications are added, removed, or replaced.
 */
public class AppInstallationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = new Bundle();
        String packageName = intent.getDataString();
        // The data string looks like "package:<name>". Without that prefix the bundle goes out
        // empty and the log shows the raw string.
        if (packageName != null && packageName.startsWith("package:")) {
            packageName = packageName.substring("package:".length());
            bundle.putString("APP_NAME", packageName);
        }

        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        Logger2 logger = component.getLogger();

        NotificationService bus = component.getNotificationService();
        // Any other intent action fires nothing.
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            logger.debug("Received Package Added intent: %s", packageName);
            bus.fireNotificationAsync(BroadcastActions.appInstalledAction, bundle);
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction()) ||
                Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(intent.getAction())) {
            logger.debug("Received Package Removed intent: %s", packageName);
            bus.fireNotificationAsync(BroadcastActions.appUninstalledAction, bundle);
        } else if (Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
            logger.debug("Received Package Updated intent: %s", packageName);
            bus.fireNotificationAsync(BroadcastActions.appUpdatedAction, bundle);
        }
    }
}
