/*
 * Watches app notifications on behalf of an activity and sends the user back to the launch
 * activity in two cases: when the device state's status is set, or when a status or state update
 * arrives and the helper was built to finish on updates. It also clears the session, the
 * protection state and the device preferences before starting an uninstall. create pulls every
 * dependency from the application's feature component, so callers pass only the activity and the
 * flag. onNotification is the one entry point that drives both redirect paths.
 */
package com.jalvivex.core.ui;

import app.util.PackageIntentFactory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.component.AppComponent;
import app.device2.BroadcastActions;
import app.device2.DeviceSettings;
import session.SessionHelper;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.lifetime.BaseApplication;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationService;
import text.TextManager;

import app.device4.ProtectionController;

public class DeviceStateActivityHelper implements NotificationListener {
    private final AppComponent appComponent;
    private final Activity activity;
    private final NotificationService notificationService;
    private final DeviceSettings deviceStateManager;
    private final ProtectionController flowHelper;
    private final Logger2 logger;
    private final TextManager textManager;
    private final SessionHelper sessionHelper;
    /**
     * When true, a device status or state update notification finishes the activity and restarts
     * the launch activity.
     */
    private final boolean finishOnUpdate;

    /**
     * Set once an update is reported while finishOnUpdate is true; nothing in this class clears
     * it, so it stays set for the helper's lifetime.
     */
    private boolean finishWhenReported;

    public DeviceStateActivityHelper(Activity activity, AppComponent appComponent,
                                     NotificationService notificationService,
                                     DeviceSettings deviceStateManager,
                                     ProtectionController flowHelper,
                                     Logger2 logger,
                                     TextManager textManager,
                                     SessionHelper sessionHelper,
                                     boolean finishOnUpdate) {
        this.activity = activity;
        this.appComponent = appComponent;
        this.notificationService = notificationService;
        this.deviceStateManager = deviceStateManager;
        this.flowHelper = flowHelper;
        this.logger = logger;
        this.textManager = textManager;
        this.sessionHelper = sessionHelper;
        this.finishOnUpdate = finishOnUpdate;
    }

    /**
     * Runs on every notification: when the device state's status is true, the launch activity is
     * started with this activity as context and the activity is finished; otherwise nothing
     * changes.
     */
    private void checkStateAndRedirect() {
        logger.debug("[DeviceStateActivityHelper][checkStateAndRedirect] - begin");
        if (deviceStateManager.getDeviceState().getStatus()) {
            logger.debug("[DeviceStateActivityHelper][checkStateAndRedirect] - device was deleted - opening login activity");
            BaseApplication.getInstance().startLaunchActivity(activity);
            activity.finish();
        }
        logger.debug("[DeviceStateActivityHelper][checkStateAndRedirect] - end");
    }

    /**
     * Builds a helper from the feature component held by the application instance; the session
     * helper comes from the component's device manager getter.
     */
    public static DeviceStateActivityHelper create(Activity activity, boolean finishOnUpdate) {
        AppComponent appComponent = BaseApplication.getInstance().getFeatureComponent();

        NotificationService notificationService = appComponent.getNotificationService();
        DeviceSettings deviceStateManager = appComponent.getDeviceSettings();
        ProtectionController flowHelper = appComponent.getProtectionController();
        Logger2 logger = appComponent.getLogger();
        TextManager textManager = appComponent.getTextManager();
        SessionHelper sessionHelper = appComponent.getDeviceManager();
        return new DeviceStateActivityHelper(activity, appComponent,
                notificationService,
                deviceStateManager,
                flowHelper,
                logger,
                textManager,
                sessionHelper,
                finishOnUpdate);
    }

    /**
     * Finishes the activity first, then starts the launch activity with the application context
     * rather than the finishing activity.
     */
    private void finishAndExitIfReported() {
        if (finishWhenReported) {
            activity.finish();
            BaseApplication.getInstance().startLaunchActivity(activity.getApplicationContext());
        }
    }

    /**
     * The category must be non-null, because equals is called on it. The device state check always
     * runs first, so a single notification can take both the redirect path and the update path.
     */
    @Override
    public void onNotification(String category, Bundle extra) {
        logger.debug("[DeviceStateActivityHelper][onNotification] - begin - category=%s", category);
        checkStateAndRedirect();
        if ((category.equals(BroadcastActions.ACTION_DEVICE_STATUS_UPDATED)
                || category.equals(BroadcastActions.ACTION_DEVICE_STATE_UPDATED)) && finishOnUpdate) {
            logger.debug("Reported Status Updated");
            finishWhenReported = true;
            finishAndExitIfReported();
        }
        logger.debug("[DeviceStateActivityHelper][onNotification] - end");
    }

    /**
     * The session, protection state and device preferences are cleared before the uninstall intent
     * is built. They therefore stay cleared even when no intent is returned and only a warning is
     * logged.
     */
    public void uninstallApplication() {
        logger.debug("[DeviceStateActivityHelper][uninstallApplication] - begin");
        sessionHelper.clearSession();
        flowHelper.refresh();
        deviceStateManager.clearPreferences();

        Intent uninstallIntent = PackageIntentFactory.createUninstallIntent(activity);
        if (uninstallIntent != null) {
            activity.startActivity(uninstallIntent);
        } else {
            logger.warn("[DeviceStateActivityHelper][uninstallApplication] - cannot launch uninstall intent");
        }
        logger.debug("[DeviceStateActivityHelper][uninstallApplication] - end");
    }
}
