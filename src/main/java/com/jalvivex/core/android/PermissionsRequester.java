/*
 * Requests runtime permissions from an activity, remembering in settings which permissions the
 * user has already denied. If any requested permission is judged permanently denied, it shows a
 * toast and opens the app's details settings page, and nothing is requested. Otherwise it requests
 * all the permissions and records each one for which a rationale should now be shown.
 */
package com.jalvivex.core.android;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvivex.core.settings.MobivementSettings;

import mobivement.jalvivex.com.core1.R;

public class PermissionsRequester {
    private final MobivementSettings applicationSettings;
    private final SystemSettingsNavigator systemSettingsNavigator;

    public PermissionsRequester(
            final MobivementSettings applicationSettings,
            final SystemSettingsNavigator systemSettingsNavigator) {
        this.applicationSettings = applicationSettings;
        this.systemSettingsNavigator = systemSettingsNavigator;
    }

    public void requestPermissions(final Activity activity, int requestCode, final String... permissions) {
        // Below API 23 permissions are granted at install. A finishing activity is skipped, so no
        // dialog or settings screen opens over it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.isFinishing()) {
            return;
        }

        for (String permission : permissions) {
            if (isPermissionPermanentlyDenied(activity, permission)) {
                Toast.makeText(activity, R.string.permission_missing_need_manual_fix_toast, Toast.LENGTH_LONG).show();
                systemSettingsNavigator.navigateTo(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                return;
            }
        }
        // requestPermissions returns before the user answers, so the loop below sees the rationale
        // state left by earlier answers, not by this dialog.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);

        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // Only true is written here, so once a denial is recorded it stays set.
                applicationSettings.setUserAlreadyDeniedPermission(permission, true);
            }
        }
    }

    private boolean isPermissionPermanentlyDenied(final Activity activity, String permission) {
        // Permanently denied means: currently denied and a denial already recorded. Below API 30
        // that is enough; from API 30 the rationale must also no longer be showable.
        return  ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED
                && applicationSettings.didUserAlreadyDeniedPermission(permission)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
    }
}
