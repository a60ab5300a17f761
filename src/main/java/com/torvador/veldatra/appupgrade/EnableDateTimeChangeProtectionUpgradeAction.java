/*
 * Upgrade step that turns on automatic date and time in the device settings, and runs only when
 * shouldRun finds it off; both methods reach the device settings through the application's static
 * context.
 */
package com.torvador.veldatra.appupgrade;

import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.jalvivex.core.appupgrade.UpgradeAction;

public class EnableDateTimeChangeProtectionUpgradeAction implements UpgradeAction {

    @Override
    public boolean shouldRun() {
        return !VeldaTraApplication.getVeldaTraContext().getDeviceSettings().isAutomaticDateTime();
    }

    @Override
    public void run() {
        VeldaTraApplication.getVeldaTraContext().getDeviceSettings().setAutomaticDateTime(true);
    }

    @Override
    public String getActionId() {
        // Identifier string for the upgrade framework; keep it unchanged so the action keeps the
        // same identity.
        return "ENABLE_DATE_TIME_CHANGE_PROTECTION_UPGRADE_ACTION";
    }
}
