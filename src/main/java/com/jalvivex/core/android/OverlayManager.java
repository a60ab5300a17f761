/*
 * Detects whether the app may draw over other apps and, when it may not, sends the user to the
 * system overlay permission screen with an explanatory toast. A positive Settings.canDrawOverlays
 * result, or any device below API 23, is accepted as is. Otherwise the check falls back to AppOps,
 * then to adding and removing a zero-size overlay view. askForPermission checks once itself and
 * again through createPermissionsRequestIntent, so the check can run twice per request.
 */
package com.jalvivex.core.android;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.jalvivex.core.Logger;
import com.jalvivex.core.utils.IntentUtils;

import mobivement.jalvivex.com.core1.R;

public class OverlayManager {

    private final Context context;
    private final Logger logger;

    public OverlayManager(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    public boolean canDrawOverlays() {
        // Below API 23 the overlay permission is granted at install, so those devices fall through
        // to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            // A negative Settings.canDrawOverlays() result is double-checked
            // through AppOps and by actually adding an overlay view.
            AppOpsManager appOpsManager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager != null) {
                try {
                    // Outside an incoming binder call, Binder.getCallingUid returns this process's
                    // own UID, so the op is checked for this app.
                    int opResult = appOpsManager.checkOp(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Binder.getCallingUid(), context.getPackageName());

                    logger.debug("[OverlayManager] AppOpsManager result = %d", opResult);
                    // Only MODE_ALLOWED counts. Any other mode, or an exception from checkOp,
                    // falls through to the view test.
                    if (opResult == AppOpsManager.MODE_ALLOWED) {
                        return true;
                    }
                } catch(Exception ex)
                {
                }
            }

            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (wm == null) {
                    return false;
                }
                View vw = new View(context);
                // The window type is TYPE_APPLICATION_OVERLAY from API 26 and TYPE_SYSTEM_ALERT
                // before that. The probe has zero size and is not focusable or touchable, so it
                // never takes input.
                WindowManager.LayoutParams param = new WindowManager.LayoutParams(0, 0,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY:WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    PixelFormat.TRANSPARENT);
                vw.setLayoutParams(param);
                // Adding the view throws when overlay permission is missing, and the catch turns
                // that into false. On success the view is removed at once and the answer is read
                // again from settings.
                wm.addView(vw, param);
                wm.removeView(vw);
                return Settings.canDrawOverlays(context);
            } catch (Exception e) {
                logger.error("[OverlayManager] error adding view: %s", e);
                return false;
            }
        }

        logger.debug("[OverlayManager] default check method is positive");
        return true;
    }

    private Intent createPermissionsRequestIntent() {
        // Returns null below API 23 or when overlays are already allowed; askForPermission treats
        // null as nothing to do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !canDrawOverlays()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            return intent;
        }

        return null;
    }

    public void askForPermission() {
        askForPermission(context.getString(R.string.draw_on_top_permissions_activate_prompt_toast));
    }

    public void askForPermission(final CharSequence text) {
        if (canDrawOverlays()) {
            return;
        }

        Intent appLaunchIntent = createPermissionsRequestIntent();

        if (appLaunchIntent == null) {
            return;
        }

        // When no activity can handle the intent, a manual-fix toast is shown and nothing is
        // started.
        if (!IntentUtils.canLaunchIntent(context, appLaunchIntent)) {
            Toast.makeText(context, R.string.permission_missing_need_manual_fix_toast, Toast.LENGTH_LONG).show();
            return;
        }

        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        context.startActivity(appLaunchIntent);
    }
}
