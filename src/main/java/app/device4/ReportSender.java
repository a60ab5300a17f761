/*
 * Sends a support report by scheduling a SupportModel command through the WorkScheduler. The
 * message body is an HTML header of app version, build number, device model and OS version,
 * followed by the caller's text. When logs are requested, a debug report is first uploaded under a
 * UTC timestamped zip name, and its path is attached only if that upload reports success. The
 * outcome of the scheduled command is delivered to the caller's CommandCallback.
 */
package app.device4;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.device2.DeviceSettings;
import app.device2.WhiteLabel;
import app.device2.WhiteLabelManager;
import app.device3.DeviceInfo;
import device.info.DeviceBuildInfo;
import log.DebugReportUploader;
import com.jalvivex.core.model.DeviceStateModel;
import com.jalvivex.core.model.SupportModel;
import reliable.command.CommandCallback;
import reliable.command.WorkScheduler;

public class ReportSender {

    private final DeviceSettings appState;
    private final WorkScheduler mailer;
    private final DebugReportUploader fileStore;
    private final WhiteLabelManager appModeProvider;
    private final DeviceInfo appInfo;
    private final DeviceBuildInfo deviceInfo;

    public ReportSender(DeviceSettings appState,
                        WorkScheduler mailer,
                        DebugReportUploader fileStore,
                        WhiteLabelManager appModeProvider,
                        DeviceInfo appInfo,
                        DeviceBuildInfo deviceInfo) {
        this.appState = appState;
        this.mailer = mailer;
        this.fileStore = fileStore;
        this.appModeProvider = appModeProvider;
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Lines are separated with "<br />", so the header is meant to be read as HTML. The app-mode
     * line appears only for one white-label value and reads Child when the device state is active,
     * Parent otherwise.
     */
    private String buildDeviceInfoText() {
        return "App Version: " + appInfo.getVersionName() + "<br />" +
                "App Build number: " + appInfo.getVersionCode() + "<br />" +
                "Device: " + deviceInfo.getModel() + "<br />" +
                "OS Version: " + deviceInfo.getReleaseVersion() + "<br />" +
                ((appModeProvider.getWhiteLabel() == WhiteLabel.BOOMERANG) ? "App Mode: " + (appState.isDeviceStateActive() ? "Child" : "Parent") + "<br />" : "");
    }

    private String currentTimestamp() {
        // Locale.US and UTC make the name independent of the device's language and time zone; the
        // pattern yields year_month_day__hour_minute_second, with no characters that would be
        // awkward in a file name.
        DateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd__HH_mm_ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date date = new Date();
        return dateFormat.format(date);
    }

    public void sendReport(String title, String body, boolean attachLogs, CommandCallback callback) {
        String attachName = "";
        if (attachLogs) {
            String zipFileName = currentTimestamp() + ".zip";
            DeviceStateModel deviceState = appState.getDeviceState();

            // The upload runs synchronously inside sendReport; if it returns false, attachName
            // stays empty and the report is sent without an attachment.
            if (fileStore.sendDebugReport(deviceState.getDeviceToken(), zipFileName)) {
                if (deviceState.getDeviceToken() != null) {
                    // With a token the attachment path is token/zipName, so uploads are grouped
                    // per device; without one only the bare zip name is used.
                    attachName = String.format("%s/%s", deviceState.getDeviceToken(), zipFileName);
                } else {
                    attachName = zipFileName;
                }
            }
        }

        // The device header goes directly before the body with no separator, since the header
        // already ends in "<br />".
        String content = String.format("%s%s", buildDeviceInfoText(), body);

        SupportModel command = new SupportModel("", "", "", title, content, attachName);
        mailer.schedule(command, callback);
    }
}
