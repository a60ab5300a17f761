/*
 * On each notification, when the network is available and a device token exists, refreshes the
 * stored family device list through familyService.acknowledge. For startup,
 * authentication-completed and family-profile-update notifications it also calls
 * familyService.reject and saves the FamilyProfileModel it returns. A successful refresh replaces
 * the stored devices and then fires familyUpdated and familyUpdateDidFinish. A failed refresh
 * fires only familyUpdateDidFinish. Both remote calls report through callbacks, so onNotification
 * does not wait for them.
 */
package app.device4;

import android.os.Bundle;

import com.jalvivex.core.model.DeviceModel;

import java.util.List;

import app.component.BroadcastActions;
import app.device2.DeviceSettings;
import com.jalvivex.core.storage.DeviceStorage;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceTokenModel;
import com.jalvivex.core.model.FamilyProfileModel;
import logging.Logger2;
import reliable.command.CommandAcknowledger;
import reliable.command.CommandCallback;
import network.NetworkState;
import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.NotificationService;

/**
 * Family Devices Updater.
 */
public class FamilyDevicesUpdater implements NotificationListener {
    private final DeviceStorage deviceStorage;
    private final Logger2 logger;
    private final DeviceSettings applicationSettings;
    private final CommandAcknowledger familyService;
    private final NetworkState networkState;
    private final NotificationService notificationService;

    public FamilyDevicesUpdater(final DeviceStorage deviceStorage,
                                final DeviceSettings applicationSettings,
                                final CommandAcknowledger familyService,
                                final NetworkState networkState,
                                final NotificationService notificationService,
                                final Logger2 logger) {
        // Every dependency is checked for null before any field is assigned; the first null one
        // raises NullPointerException naming it.
        if (deviceStorage == null) {
            throw new NullPointerException("deviceStorage is marked non-null but is null");
        }
        if (applicationSettings == null) {
            throw new NullPointerException("applicationSettings is marked non-null but is null");
        }
        if (familyService == null) {
            throw new NullPointerException("familyService is marked non-null but is null");
        }
        if (networkState == null) {
            throw new NullPointerException("networkState is marked non-null but is null");
        }
        if (notificationService == null) {
            throw new NullPointerException("notificationService is marked non-null but is null");
        }
        if (logger == null) {
            throw new NullPointerException("logger is marked non-null but is null");
        }
        this.deviceStorage = deviceStorage;
        this.applicationSettings = applicationSettings;
        this.familyService = familyService;
        this.networkState = networkState;
        this.notificationService = notificationService;
        this.logger = logger;
    }

    private void updateFamilyDevices(final DeviceStateModel deviceState) {
        final DeviceTokenModel tokenModel = new DeviceTokenModel(deviceState.getDeviceToken());
        // On success, acknowledge passes the family's device list to this callback.
        familyService.acknowledge(tokenModel, new CommandCallback<List, String>() {
            @Override
            public void onSuccess(List data) {
                logger.debug("[FamilyDevicesUpdater][onSuccess] - begin");
                storeDevices(data);
                notificationService.fireNotification(BroadcastActions.familyUpdated);
                // familyUpdateDidFinish follows familyUpdated on success and is fired alone on
                // failure or error.
                notificationService.fireNotification(BroadcastActions.familyUpdateDidFinish);
                logger.debug("[FamilyDevicesUpdater][onSuccess] - end");
            }

            @Override
            public void onFailure(String e) {
                logger.error("[FamilyDevicesUpdater][onError] e=%s", e);
                // Only the finish notification is sent; the stored device list is left unchanged.
                notificationService.fireNotification(BroadcastActions.familyUpdateDidFinish);
            }

            @Override
            public void onError(Throwable throwable) {
                logger.error("[FamilyDevicesUpdater][onFatal] throwable=%s", throwable);
                notificationService.fireNotification(BroadcastActions.familyUpdateDidFinish);
            }
        });
    }

    private void storeDevices(final Iterable devices) {
        // All stored devices are deleted before the new ones are written, so the list is replaced
        // rather than merged; an empty result leaves storage empty.
        deviceStorage.deleteAll();
        // Each element is cast to DeviceModel as it is read.
        for (final DeviceModel device : (Iterable<DeviceModel>) devices) {

            deviceStorage.store(device);
        }
    }

    private void updateDeviceStatus(final DeviceTokenModel tokenModel) {
        familyService.reject(tokenModel, new CommandCallback<FamilyProfileModel, String>() {
            @Override
            public void onSuccess(FamilyProfileModel result) {
                logger.debug("[FamilyDeviceUpdated][onSuccess] result=%s", result);
                // On success, the returned profile is stored through savePasswordInfo; failures
                // below are only logged.
                applicationSettings.savePasswordInfo(result);
            }

            @Override
            public void onFailure(String error) {
                logger.debug("[FamilyDeviceUpdated][onError] - error='%s' - cannot update device status", error);
            }

            @Override
            public void onError(final Throwable ex) {
                logger.debug("[FamilyDeviceUpdated][onError] - error='%s' - cannot update device status",
                        ex.getMessage());
            }
        });
        // Logged as soon as the request has been issued, before its callback has run.
        logger.debug("[FamilyDeviceUpdated][updateFamilyProfile] - done");
    }

    @Override
    public void onNotification(String category, Bundle bundle) {
        logger.debug("[FamilyDevicesUpdater][onNotification] - begin - category=%s", category);

        // Without network nothing is requested and no finish notification is fired.
        if (networkState.isAvailable()) {
            logger.debug("[FamilyDevicesUpdater][onNotification] - network available - updating devices");

            final DeviceStateModel deviceState = applicationSettings.getDeviceState();
            final boolean hasDeviceToken = deviceState.hasDeviceToken();

            if (hasDeviceToken) {
                updateFamilyDevices(deviceState);
            }

            // The status update is limited to these three notification categories; any other
            // category only refreshes the device list.
            final boolean broadcastFamilyCheckStatus =
                    LifecycleNotifications.APPLICATION_STARTUP_ASYNC.equals(category)
                            || com.jalvivex.core.device.Notifications.AUTHENTICATION_COMPLETED.equals(category)
                            || com.jalvivex.core.device.Notifications.UPDATE_FAMILY_PROFILE.equals(category);

            // Both the device list refresh and this status update are issued for these categories,
            // each with its own DeviceTokenModel.
            if (broadcastFamilyCheckStatus && hasDeviceToken) {
                updateDeviceStatus(new DeviceTokenModel(deviceState.getDeviceToken()));
            }
        }

        logger.debug("[FamilyDevicesUpdater][onNotification] - end");
    }
}
