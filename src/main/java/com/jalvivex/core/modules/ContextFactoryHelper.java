/*
 * Wires listeners onto a NotificationService: each method builds a listener from the collaborators
 * it is given and subscribes it to a fixed set of notification or broadcast actions.
 * registerDatabaseListeners ties one DataHelperNotificationListener to the pre-startup and
 * post-shutdown events. registerFamilyDevicesListeners subscribes one FamilyDevicesUpdater to four
 * actions. registerGCM subscribes a GcmBootstrapper and a C2dmRegistrationPublisher to two actions
 * each. The methods are static and keep no state, so calling one twice builds a second listener
 * and adds it again.
 */
package com.jalvivex.core.modules;

import com.jalvivex.core.device.Notifications;

import android.content.Context;

import com.jalvivex.core.database.DataHelper;
import com.jalvivex.core.database.DataHelperNotificationListener;

import app.device4.EventReporter;
import app.device4.FamilyDevicesUpdater;

import logging.Logger2;

import network.NetworkState;

import com.jalvivex.core.notification.LifecycleNotifications;
import com.jalvivex.core.notification.NotificationService;

import push.registration.C2dmRegistrationPublisher;
import push.registration.GcmBootstrapper;

import reliable.command.CommandAcknowledger;
import reliable.command.ServerEventListener;

import app.device2.BroadcastActions;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;

import com.jalvivex.core.storage.DeviceStorage;

public class ContextFactoryHelper {

    public static void registerDatabaseListeners(NotificationService notificationService, DataHelper dataHelper) {
        // One listener instance serves both lifecycle events, so it sees startup and shutdown for
        // the same DataHelper.
        final DataHelperNotificationListener databaseListener = new DataHelperNotificationListener(dataHelper);

        notificationService.addListener(LifecycleNotifications.APPLICATION_PRE_STARTUP, databaseListener);
        notificationService.addListener(LifecycleNotifications.APPLICATION_POST_SHUTDOWN, databaseListener);
    }

    public static void registerFamilyDevicesListeners(NotificationService notificationService,
                                                      CommandAcknowledger familyService, DeviceStorage storageRecords, DeviceSettings applicationSettings,
                                                      NetworkState networkState, Logger2 logger) {

        // The notification service is both the source of these events and a constructor argument,
        // so the updater holds a reference to the service it listens on.
        final FamilyDevicesUpdater listener = new FamilyDevicesUpdater(
                storageRecords,
                applicationSettings,
                familyService,
                networkState,
                notificationService,
                logger
        );

        // The same updater handles all four actions. GcmBootstrapper in registerGCM also
        // subscribes to APPLICATION_STARTUP_ASYNC, so both receive that event.
        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP_ASYNC, listener);
        notificationService.addListener(Notifications.AUTHENTICATION_COMPLETED, listener);
        notificationService.addListener(BroadcastActions.ACTION_UPDATE_FAMILY, listener);
        notificationService.addListener(Notifications.UPDATE_FAMILY_PROFILE, listener);
    }

    public static void registerGCM(Context context, NotificationService notificationService, Logger2 logger,
                                   DeviceSettings applicationSettings, ServerEventListener eventService,
                                   WhiteLabelManager whiteLabelManager, EventReporter deviceStateReporter) {

        // As with the family updater, the bootstrapper is given the same notification service it
        // is registered on.
        final GcmBootstrapper listener = new GcmBootstrapper(
                context,
                applicationSettings,
                whiteLabelManager,
                notificationService,
                logger,
                deviceStateReporter
        );

        notificationService.addListener(LifecycleNotifications.APPLICATION_STARTUP_ASYNC, listener);
        notificationService.addListener(BroadcastActions.ACTION_REQUEST_GCM_ID_UPDATE, listener);

        // eventService is used only here; it goes to the C2dmRegistrationPublisher, not to the
        // bootstrapper.
        final C2dmRegistrationPublisher c2dmListener = new C2dmRegistrationPublisher(
                applicationSettings,
                eventService,
                logger,
                notificationService
        );

        // The publisher reacts to device state updates as well as to registration id updates.
        notificationService.addListener(BroadcastActions.ACTION_DEVICE_STATE_UPDATED, c2dmListener);
        notificationService.addListener(BroadcastActions.ACTION_C2DM_REGISTRATION_ID_UPDATED, c2dmListener);
    }
}
