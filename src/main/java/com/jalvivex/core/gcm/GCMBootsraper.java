/*
 * Obtains a push token from Firebase Messaging when none is stored yet. It reacts to any
 * notification it is registered for by calling register. If settings already hold a token,
 * register returns at once. Otherwise it asks Firebase for a token asynchronously. On success it
 * stores the token, clears the "sent" flag, records an event and fires
 * C2DM_REGISTRATION_ID_UPDATED so that C2DMRegsitrationPublisher uploads it. A failed fetch is
 * only logged, and no retry is scheduled here.
 */
package com.jalvivex.core.gcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalvivex.core.Logger;
import com.jalvivex.core.managers.EventsManager;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.settings.ApplicationSettings;
import app.device2.WhiteLabelManager;

import java.io.IOException;

public class GCMBootsraper implements NotificationListener {
    private static final String TAG = GCMBootsraper.class.getSimpleName();
    private final Context context;
    private final ApplicationSettings applicationSettings;
    private final WhiteLabelManager whitelabelManager;
    private final NotificationService notificationService;
    private final Logger logger;
    private final EventsManager eventsManager;

    public GCMBootsraper(Context context, ApplicationSettings applicationSettings, WhiteLabelManager whitelabelManager,
            NotificationService notificationService, Logger logger, EventsManager eventsManager) {
        this.context = context;
        this.applicationSettings = applicationSettings;
        this.whitelabelManager = whitelabelManager;
        this.notificationService = notificationService;
        this.logger = logger;
        this.eventsManager = eventsManager;
    }

    /**
     * The category is ignored, so every notification routed here leads to the same registration
     * attempt.
     */
    @Override
    public void onNotification(String category, Bundle args) {
        logger.debug("[GCMBootsraper][onNotification]");
        try {
            register();
        } catch (IOException e) {
            logger.fatal("[GCMBootsraper][onNotification] failed", e);
        }
    }

    private void register() throws IOException {
        String registrationId = applicationSettings.getC2DmRegistrationId();
        // Any stored non-empty token stops the request, so a new Firebase token is fetched only
        // after settings lose the old one.
        if (!TextUtils.isEmpty(registrationId)) {
            logger.debug("[GCMBootsraper][register] we already have a token: %s", applicationSettings.getC2DmRegistrationId());
            return;
        }

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        // Returns without changing settings, so a later notification can try
                        // again.
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        logger.debug("[GCMBootsraper][register] received token %s", token);
                        applicationSettings.setC2DmRegistrationId(token);
                        // Resetting the flag marks the new token as not yet uploaded, which
                        // re-enables the device-state branch in the publisher.
                        applicationSettings.setGCMRegistrationIdSent(false);
                        eventsManager.addEvent(2040, null);
                        // Fired after settings are updated, so listeners read the new token when
                        // they handle this category.
                        notificationService.fireNotificationAsync(com.jalvivex.core.settings.Notifications.C2DM_REGISTRATION_ID_UPDATED);
                    }
                });
    }
}
