/*
 * Builds an alert dialog from a custom layout that offers to open the app market page for a given
 * package, with a cancel button and a checkbox. Whichever way the dialog closes, its dismiss
 * listener passes the checkbox state to the caller's listener. show is overridden so that, once
 * the dialog is shown, the window gets a transparent background and a width capped by the screen.
 */
package com.jalvivex.core.ui;

import com.jalvivex.core.utils.IntentUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import logging.Logger2;
import mobivement.jalvivex.com.core1.R;

public class SafeBrowserNotInstalledDialog extends AlertDialog {

    public interface DismissListener {
        void onDismissed(boolean isDoNotShowAgain);
    }

    public SafeBrowserNotInstalledDialog(Context context, Logger2 logger, String packageName, SafeBrowserNotInstalledDialog.DismissListener listener) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.safe_browser_not_installed_dialog, null, false);
        CheckBox doNotShowDialogAgainCheckbx = view.findViewById(R.id.dontShowAgainCheckBox);
        AppCompatButton installFreeAppButton = view.findViewById(R.id.googlePlayButton);
        AppCompatButton doNotOpenAppButton = view.findViewById(R.id.cancelButton);
        // Zero spacing on all sides lets the inflated layout fill the dialog frame.
        setView(view, 0, 0, 0 ,0);

        setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismissed(doNotShowDialogAgainCheckbx.isChecked());
            }
        });

        // Dismissing first means the listener gets the checkbox state before the market opens. If
        // starting the market activity throws a runtime exception, it is logged and the dialog
        // stays closed.
        installFreeAppButton.setOnClickListener(view1 -> {
            dismiss();
            Intent intent = IntentUtils.appMarketIntent(packageName, context.getPackageManager());
            try {
                context.startActivity(intent);
            } catch (RuntimeException ex) {
                logger.logException("[SafeBrowserNotInstalledDialog] can't open Google Play", ex);
            }
        });

        doNotOpenAppButton.setOnClickListener(view1 -> dismiss());
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        applyDialogWidth();
    }

    /**
     * Width is the preferred dimension capped at the screen width minus both margins: with a 1080
     * px screen, 24 px margins and a 900 px preference, min(900, 1032) gives 900; on a 720 px
     * screen, min(900, 672) gives 672.
     */
    private void applyDialogWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        int horizontalMargin = getContext().getResources()
            .getDimensionPixelSize(R.dimen.dialogHorizontalMargin);
        int preferredWidth = getContext().getResources()
            .getDimensionPixelSize(R.dimen.dialogWidth);
        int dialogWidth = Math.min(preferredWidth, screenWidth - (horizontalMargin * 2));

        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(dialogWidth, LayoutParams.WRAP_CONTENT);
    }
}
