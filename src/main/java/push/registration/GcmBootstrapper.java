/*
 * Obtains a Firebase messaging token, stores it and announces it, whenever any notification
 * reaches this listener. register returns early if an ID is already stored; otherwise it asks
 * FirebaseMessaging asynchronously. On success the listener saves the token, clears gcmSent,
 * reports event 2040 and fires ACTION_C2DM_REGISTRATION_ID_UPDATED, which
 * C2dmRegistrationPublisher answers by sending the new ID.
 */
package push.registration;

import app.device2.BroadcastActions;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

import app.device4.EventReporter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public class GcmBootstrapper implements NotificationListener {
    private static final String TAG = "b";

    private final Context context;
    private final DeviceSettings settings;
    private final WhiteLabelManager preferences;
    private final NotificationService scheduler;
    private final Logger2 logger;
    private final EventReporter notifier;

    public GcmBootstrapper(
            Context context,
            DeviceSettings deviceSettings,
            WhiteLabelManager whiteLabelPreferences,
            NotificationService alarmScheduler,
            Logger2 logger,
            EventReporter eventNotifier) {
        this.context = context;
        this.settings = deviceSettings;
        this.preferences = whiteLabelPreferences;
        this.scheduler = alarmScheduler;
        this.logger = logger;
        this.notifier = eventNotifier;
    }


    private void register() throws IOException {
        // Any stored non-empty ID short-circuits, so a saved token is never refreshed here.
        if (!TextUtils.isEmpty(settings.getGcmRegistrationId())) {
            logger.log("[GCMBootsraper][register] we already have a token: %s", settings.getGcmRegistrationId());
            return;
        }
        // getToken returns at once; the listener runs later, so register returns before anything
        // is saved.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public final void onComplete(Task rpcResponse) {
                // Failure is only logged; nothing is stored, so the next notification tries again.
                if (!rpcResponse.isSuccessful()) {
                    Log.w(GcmBootstrapper.TAG, "Fetching FCM registration token failed", rpcResponse.getException());
                    return;
                }
                String token = (String) rpcResponse.getResult();
                logger.log("[GCMBootsraper][register] received token %s", token);
                settings.saveGcmRegistrationId(token);
                // Cleared so the publisher also sends this ID on later device-state updates, until
                // the server accepts it.
                settings.setGcmSent(false);
                notifier.logEvent(2040, null);
                scheduler.fireNotificationAsync(BroadcastActions.ACTION_C2DM_REGISTRATION_ID_UPDATED);
            }
        });
    }

    @Override
    public void onNotification(String category, Bundle bundle) {
        logger.log("[GCMBootsraper][onNotification]");
        try {
            register();
        } catch (IOException e) {
            logger.logError("[GCMBootsraper][onNotification] failed", e);
        }
    }


}
