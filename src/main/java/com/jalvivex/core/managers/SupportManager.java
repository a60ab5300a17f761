/*
 * Sends a support message through SupportService, prefixed with app and device details and
 * optionally with a debug report attached. When debug info is requested, the report is first
 * uploaded under a timestamped zip name. That name becomes the attachment reference only if the
 * upload reports success. The device details are joined with HTML line breaks, and the app-mode
 * line appears only in the BOOMERANG application mode. The callback is passed to the service
 * unchanged.
 */
package com.jalvivex.core.managers;

import com.jalvivex.core.device.AgentManager;
import com.jalvivex.core.hardware.DeviceIdentificationManager;
import com.jalvivex.core.logger.DebugReportProvider;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.SupportModel;
import com.jalvivex.core.service.ServiceCallback;
import com.jalvivex.core.service.SupportService;
import com.jalvivex.core.settings.ApplicationMode;
import com.jalvivex.core.settings.ApplicationSettings;
import app.device2.WhiteLabelManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SupportManager {
    private final ApplicationSettings settings;
    private final SupportService supportService;
    private final DebugReportProvider debugReportProvider;
    private final WhiteLabelManager whitelabelManager;
    private final AgentManager agentManager;
    private final DeviceIdentificationManager deviceIdentificationManager;

    public SupportManager(ApplicationSettings settings,
                          SupportService supportService,
                          DebugReportProvider debugReportProvider,
                          WhiteLabelManager whitelabelManager,
                          AgentManager agentManager,
                          DeviceIdentificationManager deviceIdentificationManager) {
        this.settings = settings;
        this.supportService = supportService;
        this.debugReportProvider = debugReportProvider;
        this.whitelabelManager = whitelabelManager;
        this.agentManager = agentManager;
        this.deviceIdentificationManager = deviceIdentificationManager;
    }

    public void send(String subject, String message, boolean includeDebugInfo, ServiceCallback<Void, String> callback) {
        // Stays empty when debug info isn't requested or the report upload fails.
        String attachment = "";
        if(includeDebugInfo){
            String name = getFormattedTime() + ".zip";
            DeviceStateModel deviceState = settings.getDeviceState();
            // The device token is passed as is, even when it is null.
            boolean attachmentSent = debugReportProvider.sendDebugReport(deviceState.getDeviceToken(), name);
            if(attachmentSent){
                attachment = name;
                // With a token the attachment reads token/name; without one it is the bare file
                // name.
                if(deviceState.getDeviceToken() != null) {
                    attachment = String.format("%s/%s", deviceState.getDeviceToken(), name);
                }
            }
        }

        // Device details come first, so the user's text follows the last line break.
        message = buildDeviceInfo() + message;

        SupportModel model = new SupportModel("","","", subject, message, attachment);
        supportService.SendMessage(model, callback);
    }


    private String buildDeviceInfo() {
        // Only BOOMERANG mode reports child or parent mode; in other modes the text ends after the
        // OS version line.
        return "App Version: " + agentManager.getAgentVersionName() + "<br />" +
                "App Build number: " + agentManager.getAgentVersion() + "<br />" +
                "Device: " + deviceIdentificationManager.getModel() + "<br />" +
                "OS Version: " + deviceIdentificationManager.getRelease() + "<br />" +
                (whitelabelManager.getApplicationMode() == ApplicationMode.BOOMERANG
                        ? "App Mode: " + (settings.isInChildMode() ? "Child" : "Parent") + "<br />"
                        : "");
    }

    private String getFormattedTime(){
        // Locale.US keeps the digits in ASCII whatever the device locale, and the pattern yields a
        // name made only of digits and underscores.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd__HH_mm_ss", Locale.US);
        // UTC makes the name independent of the device's time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date();
        return sdf.format(now);
    }
}
