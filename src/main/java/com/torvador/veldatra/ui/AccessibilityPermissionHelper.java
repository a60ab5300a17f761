/*
 * Opens the shared accessibility permission-missing screen, handing it this app's own localized
 * reason string so the screen shows app-specific wording.
 */
package com.torvador.veldatra.ui;

import android.content.Context;

import com.torvador.veldatra.R;
import com.jalvivex.core.ui.AccessibilityPermissionMissingActivity;

public abstract class AccessibilityPermissionHelper {
    public static void showAccessibilityPermissionMissing(Context context) {
        AccessibilityPermissionMissingActivity.start(context, context.getString(R.string.accessibility_permission_reason));
    }
}
