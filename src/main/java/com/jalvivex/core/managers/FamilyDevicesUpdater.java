package com.jalvivex.core.managers;

import android.os.Bundle;

import com.jalvivex.core.Logger;
import com.jalvivex.core.device.Notifications;
import com.jalvivex.core.model.DeviceModel;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.FamilyProfileModel;
import com.jalvivex.core.network.NetworkState;
import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.service.FamilyService;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.settings.ApplicationSettings;
import com.jalvivex.core.storage.DeviceStorage;

import java.util.List;

import lombok.NonNull;

/**
 * Refreshes the stored family devices whenever a notification arrives while the network is
 * connected. For some categories it also refreshes the family profile.
 */
public class FamilyDevicesUpdater implements NotificationListener{
    private final DeviceStorage deviceStorage;
    private final ApplicationSettings applicationSettings;
    private final FamilyService familyService;
    private final NetworkState networkState;
    private final NotificationService notificationService;
    private final Logger logger;

    public FamilyDevicesUpdater(@NonNull DeviceStorage deviceStorage,
                                @NonNull ApplicationSettings applicationSettings,
                                @NonNull FamilyService familyService,
                                @NonNull NetworkState networkState,
                                @NonNull NotificationService notificationService,
                                @NonNull Logger logger)
    {
        this.deviceStorage = deviceStorage;
        this.applicationSettings = applicationSettings;
        this.familyService = familyService;
        this.networkState = networkState;
        this.notificationService = notificationService;
        this.logger = logger;
    }

    @Override
    public void onNotification(String category, Bundle notificationExtras) {
        logger.debug("[FamilyDevicesUpdater][onNotification] - begin - category=%s", category);

        // With no connection nothing is requested and FAMILY_UPDATE_DID_FINISH is not fired, so a
        // listener waiting for it gets nothing for this notification.
        if (networkState.isConnected()) {
            logger.debug("[FamilyDevicesUpdater][onNotification] - network available - updating devices");

            final DeviceStateModel deviceState = applicationSettings.getDeviceState();

            // Both server requests need the device token. Without it neither the devices nor the
            // profile are requested.
            boolean canRequestFamilyDevices = deviceState.hasDeviceToken();

            if (canRequestFamilyDevices) {
                requestFamilyDevices(deviceState);
            }

            // Only startup, completed authentication and an explicit profile update also refresh
            // the family profile. Every other category refreshes the devices only.
            final boolean canRequestFamilyProfile =
                    LifecycleNotifications.APPLICATION_STARTUP_ASYNC.equals(category)
                            || Notifications.AUTHENTICATION_COMPLETED.equals(category)
                            || Notifications.UPDATE_FAMILY_PROFILE.equals(category);

            final boolean shouldUpdateFamilyProfile = canRequestFamilyDevices && canRequestFamilyProfile;

            // The profile request is issued alongside the device request and does not wait for it.
            // Either can finish first.
            if (shouldUpdateFamilyProfile) {
                updateFamilyProfile(new DeviceTokenModel(
                        deviceState.getDeviceToken()));
            }
        }

        logger.debug("[FamilyDevicesUpdater][onNotification] - end");
    }

    /**
     * Stores the fetched profile in application settings. Errors are only logged, so the
     * previously stored profile stays in place.
     */
    private void updateFamilyProfile(DeviceTokenModel deviceTokenModel)
    {
        familyService.getFamilyProfile(deviceTokenModel, new ServiceCallback<FamilyProfileModel, String>() {
            @Override
            public void onSuccess(FamilyProfileModel result) {
                logger.debug("[FamilyDeviceUpdated][onSuccess] result=%s", result);
                applicationSettings.setFamilyProfile(result);
            }

            @Override
            public void onError(String e) {
                logger.debug("[FamilyDeviceUpdated][onError] - error='%s' - cannot update device status", e);
            }

            @Override
            public void onFatal(Throwable throwable) {
                logger.debug("[FamilyDeviceUpdated][onError] - error='%s' - cannot update device status", throwable.getMessage());
            }
        });
        // Logged once the request is issued, not when its callback has run.
        logger.debug("[FamilyDeviceUpdated][updateFamilyProfile] - done");
    }

    /**
     * Fetches the device list for this device's token. FAMILY_UPDATE_DID_FINISH fires on success,
     * error and fatal failure alike, so listeners can rely on it to end a wait. FAMILY_UPDATED
     * fires only on success.
     */
    private void requestFamilyDevices(DeviceStateModel deviceState) {
        final DeviceTokenModel deviceTokenModel =
                new DeviceTokenModel(deviceState.getDeviceToken());

        ServiceCallback<List<DeviceModel>, String> callback = new ServiceCallback<List<DeviceModel>, String>() {

            @Override
            public void onSuccess(List<DeviceModel> devices) {
                logger.debug("[FamilyDevicesUpdater][onSuccess] - begin");

                // Storage is replaced before the notifications fire, so listeners reading it see
                // the new list.
                storeFamilyDevice(devices);

                notificationService.fireNotification(com.jalvivex.core.lifetime.Notifications.FAMILY_UPDATED);
                notificationService.fireNotification(com.jalvivex.core.lifetime.Notifications.FAMILY_UPDATE_DID_FINISH);

                logger.debug("[FamilyDevicesUpdater][onSuccess] - end");
            }

            @Override
            public void onError(String e) {
                logger.error("[FamilyDevicesUpdater][onError] e=%s", e);
                notificationService.fireNotification(com.jalvivex.core.lifetime.Notifications.FAMILY_UPDATE_DID_FINISH);
            }

            @Override
            public void onFatal(Throwable throwable) {
                logger.error("[FamilyDevicesUpdater][onFatal] throwable=%s", throwable);
                notificationService.fireNotification(com.jalvivex.core.lifetime.Notifications.FAMILY_UPDATE_DID_FINISH);
            }
        };

        familyService.getFamilyDevices(deviceTokenModel, callback);
    }

    /**
     * Replaces the stored devices with the given list. Everything is deleted first, so an empty
     * list leaves storage empty, and a failure partway leaves only the devices stored so far.
     */
    private void storeFamilyDevice(Iterable<DeviceModel> deviceModels)
    {
        deviceStorage.deleteAll();

        for (DeviceModel item : deviceModels) {
            deviceStorage.store(item);
        }
    }
}
