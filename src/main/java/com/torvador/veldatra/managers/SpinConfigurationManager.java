/*
 * Converts a configuration into a device state model, saves that state through the device
 * settings, and then fires a broadcast action asking the policy side to reload. The save comes
 * before the notification, so anything reacting to the broadcast can already find the new state
 * stored.
 */
package com.torvador.veldatra.managers;

import app.device2.DeviceSettings;
import app.spin.VeldaTraConfiguration;
import com.jalvivex.core.Logger;
import app.component.BroadcastActions;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.notification.NotificationService;

import org.json.JSONException;

/**
 * Applies a VeldaTraConfiguration by storing its device state and then asking the policy
 * layer to reload it.
 */
public class SpinConfigurationManager {

    private final DeviceSettings applicationSettings;
    private final NotificationService notificationService;
    private final Logger logger;

    public SpinConfigurationManager(DeviceSettings applicationSettings, NotificationService notificationService, Logger logger) {
        this.applicationSettings = applicationSettings;
        this.notificationService = notificationService;
        this.logger = logger;
    }

    public void applyConfiguration(VeldaTraConfiguration configuration) {
        DeviceStateModel afwDeviceStateModel;

        // If conversion throws a JSONException, the error is logged and null is saved in place of
        // a state. The policy-update notification still fires afterwards.
        try {
            afwDeviceStateModel = configuration.toDeviceState();
        } catch (JSONException e) {
            logger.error("[SpinConfigurationManager] %s", e);
            afwDeviceStateModel = null;
        }

        applicationSettings.saveDeviceState(afwDeviceStateModel);
        notificationService.fireNotification(BroadcastActions.forceUpdateFirephoenixPolicy);
        // The description is logged only after the state has been saved and the broadcast has been
        // sent.
        logger.debug("[SpinConfigurationManager] Applying configuration: " + configuration.describe());
    }

}
