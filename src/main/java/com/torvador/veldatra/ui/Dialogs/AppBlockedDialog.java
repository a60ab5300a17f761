/*
 * Shows a blocking notice in one of two modes, chosen by whether blockedPackage is null or empty.
 * In the empty case browsers are blocked: the message is a fixed string and the open_spin button
 * launches the package named by the white-label manager. If no launch intent exists, it shows an
 * install_spin toast instead. Otherwise the message is the package string and the ok button's
 * handler returns at once.
 */
package com.torvador.veldatra.ui.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.torvador.veldatra.R;
import com.torvador.veldatra.lifetime.VeldaTraApplication;
import com.jalvivex.core.utils.IntentUtils;

public class AppBlockedDialog extends BaseVeldaTraDialog {
    private boolean isBlockingBrowser = true;
    public AppBlockedDialog(final Context context, String blockedPackage) {
        super(context);
        // Computed before setMessage and getPositiveButtonTextResId read it, so its field default
        // of true is replaced first.
        this.isBlockingBrowser = TextUtils.isEmpty(blockedPackage);
        setMessage(this.isBlockingBrowser
                ? context.getString(R.string.browsers_are_blocked_use_spin)
                : blockedPackage);

        setPositiveButton((dialog, which) -> {
            if (!isBlockingBrowser) {
                return;
            }
            final Intent launchIntent = IntentUtils.createLaunchIntentForPackage(context, VeldaTraApplication.getVeldaTraContext().getWhiteLabelManager().getPackageName());
            if (launchIntent != null) {
                context.startActivity(launchIntent);
            } else {
                Toast.makeText(context, R.string.install_spin, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getPositiveButtonTextResId() {
        return isBlockingBrowser ? R.string.open_spin: R.string.ok;
    }

    @Override
    public int getNegativeButtonTextResId() {
        // Returns 0 instead of a string resource id for the negative button.
        return 0;
    }
}
