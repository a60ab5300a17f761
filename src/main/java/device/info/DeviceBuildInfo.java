/*
 * Reads device identity values from the platform: the secure-settings Android ID and several Build
 * fields. Each Build getter wraps its read in a try that catches both Error and Exception, logs
 * the failure through the shared logger and returns a fallback instead of throwing. The fallback
 * is null for manufacturer, model and serial, "" for the release string and 0 for the SDK level.
 */
package device.info;

import logging.Logger2;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceBuildInfo {
    private final Context context;
    private final Logger2 logger;

    public DeviceBuildInfo(Context context, Logger2 logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Unlike the Build getters, this lookup has no try, so any failure from the content resolver
     * reaches the caller.
     */
    public String getAndroidId() {
        //noinspection HardwareIds
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getManufacturer() {
        String result = null;
        try {
            result = Build.MANUFACTURER;
        } catch (Error | Exception e) {
            logger.error("No Build MANUFACTURER", e);
        }
        return result;
    }

    public String getModel() {
        String result = null;
        try {
            result = Build.MODEL;
        } catch (Error | Exception e) {
            logger.error("No Build MODEL", e);
        }
        return result;
    }

    public int getSdkVersion() {
        int result = 0;
        try {
            result = Build.VERSION.SDK_INT;
        } catch (Error | Exception e) {
            logger.error("No Build Platform", e);
        }
        return result;
    }

    public String getReleaseVersion() {
        String result = "";
        try {
            result = Build.VERSION.RELEASE;
        } catch (Error | Exception e) {
            logger.error("No Build Release", e);
        }
        return result;
    }

    public String getSerial() {
        String result = null;
        try {
            result = Build.SERIAL;
        } catch (Error | Exception e) {
            logger.error("No Build Serial", e);
        }
        return result;
    }
}
