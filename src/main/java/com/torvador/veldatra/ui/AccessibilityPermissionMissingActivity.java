/*
 * Opens the shared core accessibility-permission screen through its static start method, passing
 * this app's own accessibility-lost warning text as the description.
 */
package com.torvador.veldatra.ui;

import android.content.Context;

import com.torvador.veldatra.R;

public class AccessibilityPermissionMissingActivity {

    public static void startAskingIfNeeded(Context context) {
        com.jalvivex.core.ui.AccessibilityPermissionMissingActivity.start(
                context, context.getString(R.string.accessibility_lost_warning_description));
    }
}
