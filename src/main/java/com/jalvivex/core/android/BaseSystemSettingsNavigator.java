/*
 * Opens system settings screens by action name, optionally with extras copied from another intent
 * and a data URI. All public overloads funnel into one private method. That method builds the
 * intent, checks that some activity can handle it, and starts it as a fresh task from the
 * application context.
 */
package com.jalvivex.core.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.jalvivex.core.Logger;

public class BaseSystemSettingsNavigator implements SystemSettingsNavigator {

    private final Context context;
    private final Logger logger;

    public BaseSystemSettingsNavigator(final Context context,
                                       final Logger logger) {
        // Only the application context is kept, so a passed-in activity is not retained. Because
        // that context is not an activity, NEW_TASK must be added when starting activities below.
        this.context = context.getApplicationContext();
        this.logger = logger;
    }

    @Override
    public void navigateTo(String settingsAction) {
        navigateTo(settingsAction, null, null);
    }

    @Override
    public void navigateTo(String settingsAction, Uri data) {
        navigateTo(settingsAction, null, data);
    }

    @Override
    public void navigateTo(String settingsAction, Intent intentToGlean) {
        navigateTo(settingsAction, intentToGlean, null);
    }

    private void navigateTo(String settingsAction, Intent intentToGlean, Uri data) {
        Intent intent = new Intent(settingsAction);
        if (intentToGlean != null) {
            intent.putExtras(intentToGlean);
        }
        if (data != null) {
            intent.setData(data);
        }
        // An action that no installed activity handles is logged and dropped here, instead of
        // letting startActivity throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            logger.error("Cannot find this settings action in the system: %s", settingsAction);
            return;
        }

        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }

    @Override
    public void navigateToRoot() {
        navigateTo(Settings.ACTION_SETTINGS);
    }
}
