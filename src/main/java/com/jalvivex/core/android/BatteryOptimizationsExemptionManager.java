/*
 * Checks whether this app is exempt from battery optimizations and, if not, opens the system
 * request screen for its package through the settings navigator. Both methods treat devices below
 * API 23 as having no exemption. The request is skipped on those devices and also when an
 * exemption already exists.
 */
package com.jalvivex.core.android;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.jalvivex.core.Logger;

public class BatteryOptimizationsExemptionManager {
    private final Context context;

    private final PowerManager powerManager;
    private final SystemSettingsNavigator systemSettingsNavigator;
    private final Logger logger;

    public BatteryOptimizationsExemptionManager(final Context context,
                                                final PowerManager powerManager,
                                                final SystemSettingsNavigator systemSettingsNavigator,
                                                final Logger logger) {
        this.context = context;
        this.powerManager = powerManager;
        this.systemSettingsNavigator = systemSettingsNavigator;
        this.logger = logger;
    }

    public boolean isExemptedFromBatteryOptimization() {
        // exemption can't be queried before API 23
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public void requestDisableBatteryOptimization() {
        // old APIs don't do the optimizations, no need to ask
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // already exempted, we're good.
        if (isExemptedFromBatteryOptimization()) {
            return;
        }

        // The data URI takes the form package: followed by this app's package name, which tells
        // the request screen which app is asking. If no activity handles the action, the navigator
        // logs it and drops the request.
        systemSettingsNavigator.navigateTo(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.getPackageName()));
        logger.debug("[BatteryOptimizationsExemptionManager] requesting battery optimization exemption");
    }
}
