/*
 * Sends the stored push registration ID together with the device token to the server when certain
 * notifications arrive. onNotification filters the category, publishUpdate chooses between
 * sending, asking for a new registration ID, or doing nothing, and sendUpdate posts a C2DmModel
 * through the api with a callback. The gcmSent flag in DeviceSettings is shared state: it is set
 * only when the server accepts the update, and GcmBootstrapper clears it whenever it saves a new
 * token.
 */
package push.registration;

import app.device2.BroadcastActions;
import app.device2.DeviceSettings;

import reliable.command.CommandCallback;
import reliable.command.ServerEventListener;

import model.C2DmModel;
import com.jalvivex.core.model.DeviceStateModel;

import logging.Logger2;

import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

import android.os.Bundle;
import android.text.TextUtils;

public class C2dmRegistrationPublisher implements NotificationListener {


    private final DeviceSettings store;
    private final ServerEventListener api;
    private final Logger2 logger;
    private final NotificationService scheduler;

    public C2dmRegistrationPublisher(DeviceSettings deviceSettings, ServerEventListener apiImpl, Logger2 logger, NotificationService scheduler) {
        this.store = deviceSettings;
        this.api = apiImpl;
        this.logger = logger;
        this.scheduler = scheduler;
    }

    private void publishUpdate() {
        this.logger.log("[C2DMRegsitrationPublisher][handleUpdate] - begin");
        String gcmRegistrationId = this.store.getGcmRegistrationId();
        DeviceStateModel deviceState = this.store.getDeviceState();
        this.logger.log("[C2DMRegsitrationPublisher][handleUpdate] c2DmRegistrationId=%s, deviceState=%s", gcmRegistrationId, deviceState);
        // A missing registration ID wins over a missing token: with both missing, the else-if
        // requests an ID.
        if (deviceState.hasDeviceToken() && !TextUtils.isEmpty(gcmRegistrationId)) {
            this.logger.log("[C2DMRegsitrationPublisher][handleUpdate] - device has token and registration ID exists - updating info on the server");
            sendUpdate(gcmRegistrationId, deviceState.getDeviceToken());
        } else if (TextUtils.isEmpty(gcmRegistrationId)) {
            this.logger.log("[C2DMRegsitrationPublisher][handleUpdate] - missing registration ID - try to get it");
            // This only fires the request asynchronously; no update is sent in this call.
            this.scheduler.fireNotificationAsync(BroadcastActions.ACTION_REQUEST_GCM_ID_UPDATE);
        } else {
            this.logger.log("[C2DMRegsitrationPublisher][handleUpdate] - missing device token - nothing to do");
        }
        this.logger.log("[C2DMRegsitrationPublisher][handleUpdate] - done");
    }

    private void sendUpdate(final String registrationId, final String deviceToken) {
        // The model takes the device token first and the registration ID second.
        this.api.onNotificationReceived(new C2DmModel(deviceToken, registrationId), new CommandCallback() {
            @Override
            public void onSuccess(Object result) {
                // This is the only path that sets gcmSent, which stops later device-state updates
                // from resending.
                logVoidSuccess((Void) result);
            }

            @Override
            public void onFailure(Object result) {
                // Failure leaves gcmSent unchanged, so the next device-state update tries again.
                logStringError((String) result);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only logged; gcmSent stays as it was, so a later device-state update
                // tries again.
                C2dmRegistrationPublisher.this.logger.logWarning("[C2DMRegsitrationPublisher][onFatal] throwable=%s", throwable);
            }

            public void logVoidSuccess(Void result) {
                C2dmRegistrationPublisher.this.logger.logInfo("[C2DMRegsitrationPublisher][onSuccess] updated C2DM info on the server (deviceToken=%s, registrationId=%s)", deviceToken, registrationId);
                C2dmRegistrationPublisher.this.store.setGcmSent(true);
            }

            public void logStringError(String error) {
                C2dmRegistrationPublisher.this.logger.logWarning("[C2DMRegsitrationPublisher][onError] failed updated C2DM info on the server (deviceToken=%s, registrationId=%s)", deviceToken, registrationId);
            }
        });
    }

    @Override
    public void onNotification(String category, Bundle bundle) {
        this.logger.log("[C2DMRegsitrationPublisher][onNotification] - begin - category=%s", category);
        // Device-state updates republish only while the last ID is unsent; a registration-ID
        // update always republishes.
        if ((BroadcastActions.ACTION_DEVICE_STATE_UPDATED.equals(category) && !this.store.isGcmSent()) || BroadcastActions.ACTION_C2DM_REGISTRATION_ID_UPDATED.equals(category)) {
            publishUpdate();
        }
        this.logger.log("[C2DMRegsitrationPublisher][onNotification] - done");
    }
}
