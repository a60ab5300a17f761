/*
 * Publishes the push registration ID to the server whenever the ID changes or the device state
 * updates before a successful send. It reads the current ID and device state from
 * ApplicationSettings. If both a device token and an ID are present, it calls DeviceService. If
 * the ID is missing, it fires an async request for a new one. The "sent" flag in settings is set
 * only after the server confirms the update. That flag is what stops later device-state updates
 * from resending.
 */
package com.jalvivex.core.gcm;

import android.os.Bundle;
import android.text.TextUtils;

import com.jalvivex.core.Logger;
import com.jalvivex.core.model.C2DmRegistrationModel;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.service.DeviceService;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.settings.ApplicationSettings;

public class C2DMRegsitrationPublisher implements NotificationListener {
    private final ApplicationSettings applicationSettings;
    private final DeviceService deviceService;
    private final Logger logger;
    private final NotificationService notificationService;

    public C2DMRegsitrationPublisher(
            ApplicationSettings applicationSettings,
            DeviceService deviceService,
            Logger logger,
            NotificationService notificationService
    ) {
        this.applicationSettings = applicationSettings;
        this.deviceService = deviceService;
        this.logger = logger;
        this.notificationService = notificationService;
    }

    @Override
    public void onNotification(String category, Bundle args) {
        logger.debug("[C2DMRegsitrationPublisher][onNotification] - begin - category=%s", category);
        // Uses the fully qualified name because this package has its own Notifications class. A
        // device-state update triggers work only while the ID is unsent, but an ID change always
        // does.
        if ((com.jalvivex.core.settings.Notifications.DEVICE_STATE_UPDATED.equals(category) && !applicationSettings.isGCMRegistrationSent())
                || com.jalvivex.core.settings.Notifications.C2DM_REGISTRATION_ID_UPDATED.equals(category)) {

            handleUpdate();
        }

        logger.debug("[C2DMRegsitrationPublisher][onNotification] - done");
    }

    private void handleUpdate() {
        logger.debug("[C2DMRegsitrationPublisher][handleUpdate] - begin");

        final String c2DmRegistrationId = applicationSettings.getC2DmRegistrationId();
        DeviceStateModel deviceState = applicationSettings.getDeviceState();

        logger.debug("[C2DMRegsitrationPublisher][handleUpdate] c2DmRegistrationId=%s, deviceState=%s", c2DmRegistrationId, deviceState);

        // The checks run in order. With both values present the server is updated. With no ID a
        // new one is requested, even if the token is also missing. With an ID but no token nothing
        // happens until a later notification.
        if (deviceState.hasDeviceToken() && !TextUtils.isEmpty(c2DmRegistrationId)) {
            logger.debug("[C2DMRegsitrationPublisher][handleUpdate] - device has token and registration ID exists - updating info on the server");
            requestRemoteUpdate(c2DmRegistrationId, deviceState.getDeviceToken());
        } else if (TextUtils.isEmpty(c2DmRegistrationId)) {
            //Probably registration ID has been lost, try to request it one more time
            logger.debug("[C2DMRegsitrationPublisher][handleUpdate] - missing registration ID - try to get it");
            // Fired asynchronously, so this handler returns before any new ID arrives. The new ID
            // comes back later through a C2DM_REGISTRATION_ID_UPDATED notification.
            notificationService.fireNotificationAsync(com.jalvivex.core.settings.Notifications.REQUEST_GCM_ID_UPDATE);
        } else {
            logger.debug("[C2DMRegsitrationPublisher][handleUpdate] - missing device token - nothing to do");
        }
        logger.debug("[C2DMRegsitrationPublisher][handleUpdate] - done");
    }

    private void requestRemoteUpdate(final String c2DmRegistrationId, final String deviceToken) {
        C2DmRegistrationModel model = new C2DmRegistrationModel(deviceToken, c2DmRegistrationId);
        deviceService.updateC2DmInfo(model, new ServiceCallback<Void, String>() {
            @Override
            public void onSuccess(Void result) {
                logger.info("[C2DMRegsitrationPublisher][onSuccess] updated C2DM info on the server (deviceToken=%s, registrationId=%s)", deviceToken, c2DmRegistrationId);
                // Marking the ID as sent here is the only place that stops the
                // DEVICE_STATE_UPDATED branch from sending again.
                applicationSettings.setGCMRegistrationIdSent(true);
            }

            // Only logs; the sent flag stays false, so the next device-state update retries the
            // send.
            @Override
            public void onError(String error) {
                logger.error("[C2DMRegsitrationPublisher][onError] failed updated C2DM info on the server (deviceToken=%s, registrationId=%s)", deviceToken, c2DmRegistrationId);
            }

            @Override
            public void onFatal(Throwable throwable) {
                logger.error("[C2DMRegsitrationPublisher][onFatal] throwable=%s", throwable);
            }
        }
        );
    }
}
