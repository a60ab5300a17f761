/*
 * Reads device identity values from android.os.Build and the secure ANDROID_ID setting. Each Build
 * read is wrapped so that any Error or Exception is logged as fatal and a fallback is returned
 * instead of propagating.
 */
package com.jalvivex.core.hardware;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.jalvivex.core.Logger;

public class DeviceIdentificationManager {
    private final Context context;
    private final Logger logger;

    public DeviceIdentificationManager(Context context,
                                       Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    public String getSerial() {
        // On failure the result is null, so callers must handle a missing serial.
        try {
            return Build.SERIAL;
        } catch (Error e) {
            logger.fatal("No Build Serial", e);
        } catch (Exception e) {
            logger.fatal("No Build Serial", e);
        }

        return null;
    }

    public String getManufacturer() {
        try {
            return Build.MANUFACTURER;
        } catch (Error e) {
            logger.fatal("No Build MANUFACTURER", e);
        } catch (Exception e) {
            logger.fatal("No Build MANUFACTURER", e);
        }

        return null;
    }

    public String getModel() {
        try {
            return Build.MODEL;
        } catch (Error e) {
            logger.fatal("No Build MODEL", e);
        } catch (Exception e) {
            logger.fatal("No Build MODEL", e);
        }

        return null;
    }

    /**
     * Falls back to 0 instead of null, because the return type is a primitive int.
     */
    public int getPlatform() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Error e) {
            logger.fatal("No Build Platform", e);
        } catch (Exception e) {
            logger.fatal("No Build Platform", e);
        }

        return 0;
    }

    public String getRelease() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Error e) {
            logger.fatal("No Build Release", e);
        } catch (Exception e) {
            logger.fatal("No Build Release", e);
        }

        // Unlike the other string getters, this one falls back to an empty string rather than
        // null.
        return "";
    }

    public String getAndroidId() {
        // Not wrapped in try/catch, so exceptions from the content resolver reach the caller.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
