/*
 * Shows a dialog telling the user that the secure browser is missing, subject to a stored
 * show-again setting, and dismisses it when the activity pauses. checkSafeBrowser builds the
 * dialog only when the activity is alive, Google Play is not blocked right now and the browser is
 * missing. onPause drops the dialog. Both methods lock on the instance, so they never interleave
 * on the shared dialog field.
 */
package com.jalvivex.core.ui;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.jalvivex.core.Logger;
import com.jalvivex.core.applications.ApplicationControlManager;
import com.jalvivex.core.applications.SecureBrowserManager;
import com.jalvivex.core.settings.ApplicationSettings;
import app.device2.WhiteLabelManager;

public class UiHelper {
    public static final String TAG = "[UiHelper] ";
    private final SecureBrowserManager secureBrowserManager;
    private final WhiteLabelManager whitelabelManager;
    private final ApplicationSettings applicationSettings;
    private final ApplicationControlManager applicationControlManager;
    private final Logger logger;

    /**
     * The only dialog kept. It is replaced on each show and cleared on pause.
     */
    private AlertDialog dialog;

    public UiHelper(SecureBrowserManager secureBrowserManager,
                    WhiteLabelManager whitelabelManager,
                    ApplicationSettings applicationSettings,
                    ApplicationControlManager applicationControlManager,
                    Logger logger) {
        this.secureBrowserManager = secureBrowserManager;
        this.whitelabelManager = whitelabelManager;
        this.applicationSettings = applicationSettings;
        this.applicationControlManager = applicationControlManager;
        this.logger = logger;
    }

    public synchronized void checkSafeBrowser(Activity activity) {
        logger.debug(TAG + "checkSafeBrowser");
        if (activity.isDestroyed()) {
            return;
        }

        if (applicationControlManager.isGooglePlayBlockedNow()) {
            logger.debug(TAG + "Google Play is blocked at the moment. Skipping Spin installation.");
            return;
        }

        if (secureBrowserManager.missingSecureBrowser()) {
            if (!applicationSettings.shouldFirePhoenixDialogBeShownAgain()) return;
            // The shown flag is recorded before the dialog appears, even if showing it later
            // fails.
            applicationSettings.setFirePhoenixDialogShown(true);
            logger.debug(TAG + "checkSafeBrowser - showing the dialog");

            // A dialog left from an earlier call is dismissed first so that two never stack. A
            // failure to dismiss is only logged.
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (Exception ex) {
                    logger.error(TAG + "Cannot dismiss dialog: %s", ex);
                }
            }

            dialog = new SafeBrowserNotInstalledDialog(
                    activity,
                    logger,
                    whitelabelManager.getPackageName(),
                    checked -> applicationSettings.setShouldShowFirePhoenixDialogAgain(!checked));

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);

            dialog.show();
        }
    }

    public synchronized void onPause() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception ex) {
                logger.error(TAG + "Cannot dismiss dialog: %s", ex);
            }

            // Clearing the field means the next check builds a new dialog instead of dismissing
            // this one again.
            dialog = null;
        }
    }
}
