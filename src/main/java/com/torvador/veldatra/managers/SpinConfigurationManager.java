package com.torvador.veldatra.managers;

import com.torvador.veldatra.ui.wizard.model.VeldaTraConfiguration;
import com.jalvivex.core.Logger;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.notification.NotificationService;
import com.jalvivex.core.settings.ApplicationSettings;

import org.json.JSONException;

/**
 * Applies a VeldaTraConfiguration by storing its device state and then asking the policy
 * layer to reload it.
 */
public class SpinConfigurationManager {

    private final ApplicationSettings applicationSettings;
    private final NotificationService notificationService;
    private final Logger logger;

    public SpinConfigurationManager(ApplicationSettings applicationSettings, NotificationService notificationService, Logger logger) {
        this.applicationSettings = applicationSettings;
        this.notificationService = notificationService;
        this.logger = logger;
    }

    public void applyConfiguration(VeldaTraConfiguration configuration) {
        DeviceStateModel afwDeviceStateModel;

        // If JSON parsing fails, the error is logged and the stored device state becomes null. The
        // settings write and the notification still happen.
        try {
            afwDeviceStateModel = configuration.createDeviceStateModel();
        } catch (JSONException e) {
            logger.error("[SpinConfigurationManager] %s", e);
            afwDeviceStateModel = null;
        }

        applicationSettings.setDeviceState(afwDeviceStateModel);
        // Fired after the settings write so listeners read the new state.
        notificationService.fireNotification(Notifications.FORCE_UPDATE_FIREPHOENIX_POLICY);
        logger.debug("[SpinConfigurationManager] Applying configuration: " + configuration.getLoggingString());
    }

}
