package com.torvador.veldatra.ui;

import dialogs.AppBlockedDialog;

import android.os.Bundle;

/**
 * Shows AppBlockedDialog and finishes once it is dismissed. Without EXTRA_REASON the reason passed
 * is null.
 */
public class AppBlockedDialogActivity extends BaseVeldaTraActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String reason = getIntent().getStringExtra("EXTRA_REASON");
        AppBlockedDialog dialog = new AppBlockedDialog(this, reason);
        dialog.setOnDismissListener(dialog1 -> {
            finish();
        });
        dialog.show();
    }
}
