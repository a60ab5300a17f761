/*
 * Decides whether to offer the secure browser install dialog and keeps a reference only to the
 * newest dialog it shows. Calls are synchronized, and the checks run in order: a gone activity,
 * then a blocked Google Play store, then a missing browser while the show-again setting is still
 * on. The dialog's dismiss callback writes the user's choice back into the device settings, and
 * that setting gates later calls.
 */
package com.jalvivex.core.ui;

import app.control.ApplicationControlManager;
import com.jalvivex.core.applications.SecureBrowserManager;
import app.device2.DeviceSettings;
import app.device2.WhiteLabelManager;
import app.util.KeyboardUtils;
import logging.Logger2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class SafeBrowserDialogHelper {
    private final SecureBrowserManager browserPolicy;
    private final WhiteLabelManager statusProvider;
    private final DeviceSettings settings;
    private final ApplicationControlManager playBlockChecker;
    private final Logger2 logger;

    private AlertDialog dialog;

    public SafeBrowserDialogHelper(SecureBrowserManager browserPolicy,
                                   WhiteLabelManager statusProvider,
                                   DeviceSettings settings, ApplicationControlManager playBlockChecker, Logger2 logger) {
        this.browserPolicy = browserPolicy;
        this.statusProvider = statusProvider;
        this.settings = settings;
        this.playBlockChecker = playBlockChecker;
        this.logger = logger;
    }

    public synchronized void checkSafeBrowser(Activity activity) {
        logger.debug("[UiHelper] checkSafeBrowser");

        if (KeyboardUtils.isActivityGone(activity)) {
            return;
        }

        if (playBlockChecker.isGooglePlayBlocked()) {
            logger.debug("[UiHelper] Google Play is blocked at the moment. Skipping Spin installation.");
            return;
        }

        if (browserPolicy.missingSecureBrowser() && settings.isFirephoenixDialogShowAgain()) {
            settings.setFirephoenixDialogShown(true);
            logger.debug("[UiHelper] checkSafeBrowser - showing the dialog");

            // A dialog left from an earlier call is dismissed before it is replaced; a failing
            // dismiss is only logged and does not stop the new dialog.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    logger.error("[UiHelper] Cannot dismiss dialog: %s", e);
                }
            }

            // The checkbox value is stored inverted: a ticked box sets show-again to false, so the
            // next checkSafeBrowser call skips the dialog.
            dialog = new SafeBrowserNotInstalledDialog(activity, logger, statusProvider.getPackageName(), isDoNotShowAgain -> {
                settings.setFirephoenixDialogShowAgain(!isDoNotShowAgain);
            });

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
