/*
 * Every bus action re-applies policies from stored device status to the app control manager, then
 * starts or stops the manager depending on the action. Policy application needs a non-null device
 * state and a status of 1. Otherwise the manager is stopped and nothing is applied, whatever the
 * action. Policies come from fixed policy ids and are turned into AppCtrlModel, IM settings, a
 * timetable-present flag and an uninstall-prohibition flag.
 */
package com.jalvivex.core.appmgmt;

import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

import com.jalvivex.core.device.Notifications;
import app.component.BroadcastActions;
import app.component.FeatureStatus;
import com.jalvivex.core.applications.AppCtrlModel;
import app.control.ApplicationControlManager;
import app.device2.DeviceSettings;
import app.device4.ProtectionController;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.DeviceStatusModel;
import com.jalvivex.core.model.PolicyModel;
import logging.Logger2;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.notification.LifecycleNotifications;

public class ApplicationManagementListener implements NotificationListener {

    private final ApplicationControlManager appPolicyManager;
    private final DeviceSettings applicationSettings;
    private final Logger2 logger;
    private final FeatureStatus deviceAdminChecker;
    private final ProtectionController policyChecker;

    public ApplicationManagementListener(ApplicationControlManager appPolicyManager,
                                         DeviceSettings applicationSettings,
                                         Logger2 logger,
                                         FeatureStatus deviceAdminChecker,
                                         ProtectionController policyChecker) {
        this.appPolicyManager = appPolicyManager;
        this.applicationSettings = applicationSettings;
        this.logger = logger;
        this.deviceAdminChecker = deviceAdminChecker;
        this.policyChecker = policyChecker;
    }

    /**
     * Policies 10050 come first, then 10040. The list returned for 10050 is extended in place, so
     * it must be mutable.
     */
    static List<AppCtrlModel> parseAppPolicies(DeviceStatusModel status) throws JSONException {
        List<PolicyModel> policies = status.getPolicyList(10050);

        policies.addAll(status.getPolicyList(10040));

        List<AppCtrlModel> appPolicies = new ArrayList<>(policies.size());
        for (PolicyModel policy : policies) {
            appPolicies.add(new AppCtrlModel(policy));
        }

        return appPolicies;
    }

    private void applyPolicies() {
        DeviceStateModel deviceState = applicationSettings.getDeviceState();
        DeviceStatusModel status = deviceState.getStatus();

        PolicyModel imPolicy = status.getPolicy(10);
        // A missing policy 10 gives an empty list rather than null.
        List imSettings = imPolicy != null ? imPolicy.getContent() : new LinkedList<>();

        // A parse failure here is only logged; policy application continues.
        PolicyModel youtubePolicy = applicationSettings.getDeviceState().getStatus().getPolicy(130);

        if (youtubePolicy != null) {
            try {
                youtubePolicy.getProps(JsonObject.class);
            } catch (JsonParseException e) {
                logger.error("Failed to pull Youtube policy", e);
            }
        }

        List<AppCtrlModel> appPolicies;
        // On JSONException the manager still receives an update, with no app policies.
        try {
            appPolicies = parseAppPolicies(status);
        } catch (JSONException e) {
            logger.error("Cannot initialize App Ctrl policies", e);
            appPolicies = new ArrayList<>();
        }
        // Only whether this policy exists is passed on, as a boolean.
        PolicyModel timeTables = status.getPolicy(1020);

        // True only when all three hold. For example, admin enabled and protection on but state
        // PENDING gives false.
        boolean prohibitUninstall = deviceAdminChecker.isEnabled() && policyChecker.isProtectionEnabled() && deviceState != DeviceStateModel.PENDING;
        logger.debug("Setting up prohibit admin activity: setting prevent: %b", prohibitUninstall);
        appPolicyManager.updatePolicies(
                appPolicies,
                imSettings,
                prohibitUninstall,
                timeTables != null,
                applicationSettings.isDriving(),
                false,
                false);
    }

    @Override
    public void onNotification(String action, Bundle extras) {
        // Uses stop(true) for any action in this case and skips policy refresh entirely.
        if ((this.applicationSettings.getDeviceState() == null) || (applicationSettings.getStatus() != 1)) {
            logger.warn("[ApplicationManagementListener] will not handle notification if in parent mode");
            appPolicyManager.stop(true);
            return;
        }
        // Policies are refreshed before start or stop, so a started manager always runs with
        // current settings.
        applyPolicies();

        // Startup, authentication and screen-on start the manager only in user mode. Shutdown and
        // screen-off stop it. Other actions only refresh policies.
        if (LifecycleNotifications.APPLICATION_STARTUP.equals(action)
                || Notifications.AUTHENTICATION_COMPLETED.equals(action)
                || BroadcastActions.screenOnAction.equals(action)) {
            if (applicationSettings.isUserMode()) {
                appPolicyManager.start();
            }
        } else if (LifecycleNotifications.APPLICATION_SHUTDOWN.equals(action) || BroadcastActions.screenOffAction.equals(action)) {
            appPolicyManager.stop(true);
        } else if (app.device2.BroadcastActions.ACTION_APPLICATION_MODE_CHANGED.equals(action)) {
            // Extras must be non-null for a mode change; a missing "user_mode" key counts as true
            // and starts the manager.
            if (extras.getBoolean("user_mode", true)) {
                appPolicyManager.start();
            } else {
                appPolicyManager.stop(true);
            }
        }
    }
}
