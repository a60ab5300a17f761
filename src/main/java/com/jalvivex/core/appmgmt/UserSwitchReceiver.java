/*
 * Reports switches between device users as event 2050, with JSON "Value" and "MainUser" fields,
 * but only while the device state is active. Dependencies are injected in the constructor.
 */
package com.jalvivex.core.appmgmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalvivex.core.lifetime.BaseApplication;

import app.device2.DeviceSettings;
import app.device4.EventReporter;
import logging.Logger2;

import javax.inject.Inject;

public class UserSwitchReceiver extends BroadcastReceiver {
    @Inject
    Logger2 logger;

    @Inject
    EventReporter eventsManager;

    @Inject
    DeviceSettings applicationSettings;

    public UserSwitchReceiver() {
        // The receiver is created through its no-arg constructor, so injecting here makes the
        // fields ready before onReceive.
        BaseApplication.getInstance().getCoreComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = "";
        boolean isMainUser;
        boolean isUserChangedEvent;

        // The intent action must be non-null, since equals is called on it.
        isUserChangedEvent = intent.getAction().equals(Intent.ACTION_USER_BACKGROUND);
        boolean isUserForegroundEvent = intent.getAction().equals(Intent.ACTION_USER_FOREGROUND);

        logger.debug("[UserSwitchReceiver] Switch received. User sent background = " + isUserChangedEvent + "; User sent foreground = " + isUserForegroundEvent + ";");
        if (!applicationSettings.isDeviceStateActive()) {
            logger.debug("[UserSwitchReceiver] App is in not in child mode, user switch will not be reported");
            return;
        }

        JsonObject jsonObject = new JsonObject();
        // Background gives "Other user activated" and false; foreground gives "Back to main user"
        // and true. Any other action is still reported, with an empty Value and false.
        if (isUserChangedEvent) {
            isMainUser = false;
            packageName = "Other user activated";
        } else if (isUserForegroundEvent) {
            isMainUser = true;
            packageName = "Back to main user";
        } else {
            isMainUser = false;
        }
        jsonObject.addProperty("Value", packageName);
        jsonObject.addProperty("MainUser", isMainUser);
        eventsManager.logAndReport(2050, jsonObject.toString());
    }
}
