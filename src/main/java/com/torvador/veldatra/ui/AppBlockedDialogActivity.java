/*
 * Hosts a single blocked-app dialog built from the reason passed in the intent, and closes itself
 * when that dialog goes away.
 */
package com.torvador.veldatra.ui;

import com.torvador.veldatra.ui.Dialogs.AppBlockedDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AppBlockedDialogActivity extends BaseVeldaTraActivity {
    /**
     * The blocked package goes into EXTRA_REASON; a null or empty one stands for a blocked browser.
     */
    public static Intent createIntent(Context context, String packageName) {
        return new Intent(context, AppBlockedDialogActivity.class).putExtra("EXTRA_REASON", packageName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String reason = getIntent().getStringExtra("EXTRA_REASON");
        AppBlockedDialog dialog = new AppBlockedDialog(this, reason);
        // Finishing on dismiss keeps the activity from lingering as an empty screen behind the
        // closed dialog.
        dialog.setOnDismissListener(dialog1 -> {
            finish();
        });
        dialog.show();
    }
}
