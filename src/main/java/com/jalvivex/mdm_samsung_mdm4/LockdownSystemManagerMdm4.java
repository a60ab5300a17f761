/*
 * Maps lockdown requests onto the Knox kiosk-mode service, gating every setter on an OEM license
 * state read from device settings. Each block or hide method checks the license, makes one kiosk
 * call, and logs debug on a true result or error on false. A RuntimeException is logged as fatal
 * and swallowed, so callers never see a failure. Block methods invert their flag into the
 * service's allow flag, while hide methods pass it through unchanged.
 */
package com.jalvivex.mdm_samsung_mdm4;

import com.samsung.android.knox.kiosk.KioskMode;
import com.jalvivex.core.Logger;
import com.jalvivex.core.lockdown.LockdownSystemManager;
import app.device2.DeviceSettings;

public class LockdownSystemManagerMdm4 implements LockdownSystemManager {
    private final Logger logger;
    private final KioskMode kioskModeService;
    /**
     * Supplies the OEM license state read by hasOemLicense on every call, so a license change
     * takes effect without rebuilding this object.
     */
    private final DeviceSettings applicationSettings;

    public LockdownSystemManagerMdm4(Logger logger, KioskMode kioskModeService, DeviceSettings applicationSettings) {
        this.logger = logger;
        this.kioskModeService = kioskModeService;
        this.applicationSettings = applicationSettings;
    }

    @Override
    public void blockMultiWindowMode(boolean blockMultiWindowMode) {
        // Without the license the call does nothing at all, logging only the debug line from
        // hasOemLicense.
        if (hasOemLicense()) {
            try {
                // The service takes an allow flag, so block=true becomes
                // allowMultiWindowMode(false); the log prints that allow value, so
                // "blockMultiWindowMode false" means blocking was applied.
                if (kioskModeService.allowMultiWindowMode(!blockMultiWindowMode)) {
                    logger.debug("[LockdownSystemManagerMdm4] blockMultiWindowMode %s", !blockMultiWindowMode);
                }
                else {
                    logger.error("[LockdownSystemManagerMdm4] blockMultiWindowMode %s failed", !blockMultiWindowMode);
                }
            } catch (RuntimeException ex) {
                logger.fatal("Failed API call", ex);
            }
        }
    }

    @Override
    public void wipeRecentTasks(boolean wipeRecentTasks) {
        // Passing false skips the call entirely; there is no inverse action, so false means "leave
        // recent tasks alone" rather than restoring anything.
        if (hasOemLicense() && wipeRecentTasks) {
            try {
                if (kioskModeService.wipeRecentTasks()) {
                    logger.debug("[LockdownSystemManagerMdm4] wipeRecentTasks");
                }
                else {
                    logger.error("[LockdownSystemManagerMdm4] wipeRecentTasks failed");
                }
            } catch (RuntimeException ex) {
                logger.fatal("Failed API call", ex);
            }
        }
    }

    @Override
    public void blockTaskManager(boolean blockTaskManager) {
        if (hasOemLicense()) {
            try {
                // Same inversion as multi-window: block=true is sent as allowTaskManager(false),
                // and the logged value is the allow flag.
                if (kioskModeService.allowTaskManager(!blockTaskManager)) {
                    logger.debug("[LockdownSystemManagerMdm4] blockTaskManager %s", !blockTaskManager);
                }
                else {
                    logger.error("[LockdownSystemManagerMdm4] blockTaskManager %s failed", !blockTaskManager);
                }
            } catch (RuntimeException ex) {
                logger.fatal("Failed API call", ex);
            }
        }
    }

    @Override
    public void hideNavigationBar(boolean hideNavigationBar) {
        if (hasOemLicense()) {
            try {
                // Unlike the block methods, the hide methods pass the flag straight through, so
                // hide=true hides the bar and the log shows the same value.
                if (kioskModeService.hideNavigationBar(hideNavigationBar)) {
                    logger.debug("[LockdownSystemManagerMdm4] hideNavigationBar %s", hideNavigationBar);
                }
                else {
                    logger.error("[LockdownSystemManagerMdm4] hideNavigationBar %s failed", hideNavigationBar);
                }
            } catch (RuntimeException ex) {
                logger.fatal("Failed API call", ex);
            }
        }
    }

    @Override
    public void hideSystemBar(boolean hideSystemBar) {
        if (hasOemLicense()) {
            try {
                if (kioskModeService.hideSystemBar(hideSystemBar)) {
                    logger.debug("[LockdownSystemManagerMdm4] hideSystemBar %s", hideSystemBar);
                }
                else {
                    logger.error("[LockdownSystemManagerMdm4] hideSystemBar %s failed", hideSystemBar);
                }
            } catch (RuntimeException ex) {
                logger.fatal("Failed API call", ex);
            }
        }
    }

    @Override
    public void hideStatusBar(boolean hideStatusBar) {
        if (hasOemLicense()) {
            try {
                if (kioskModeService.hideStatusBar(hideStatusBar)) {
                    logger.debug("[LockdownSystemManagerMdm4] hideStatusBar %s", hideStatusBar);
                }
                else {
                    logger.error("[LockdownSystemManagerMdm4] hideStatusBar %s failed", hideStatusBar);
                }
            } catch (RuntimeException ex) {
                logger.fatal("Failed API call", ex);
            }
        }
    }

    @Override
    public boolean canApplyLockdown() {
        // Uses the same license check as the setters, so a true result means the setters will
        // actually reach the kiosk service at that moment.
        return hasOemLicense();
    }

    private boolean hasOemLicense() {
        // The license counts as active only when the state equals exactly 2; every other value is
        // treated as unlicensed and logged at debug level on each call.
        boolean isOemPositive = applicationSettings.getOemLicenseState() == 2;
        if (!isOemPositive) {
            logger.debug("[FeatureManagerMdm4][hasOemLicense] OEM license is not active.");
        }
        return isOemPositive;
    }
}
