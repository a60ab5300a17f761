/*
 * Dialog showing a what's-new text taken from the fragment arguments under the WHATS_NEW key, with
 * a fixed title, an OK button that dismisses it, and cancelling allowed.
 */
package com.jalvivex.core.ui.whatsnew;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.SafeDialogFragment;

import org.springframework.util.Assert;
import mobivement.jalvivex.com.core1.R;

public class WhatsNewDialogFragment extends SafeDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createDialogBuilder().create();
    }

    /**
     * Protected so subclasses can change the builder; onCreateDialog only calls create() on it.
     * Assert.state throws IllegalStateException when the arguments or key are missing.
     */
    protected AlertDialog.Builder createDialogBuilder() {
        // Requires getArguments() to be non-null and to hold the WHATS_NEW key. Check.state enforces this
        // before the message is read.
        Assert.state(getArguments() != null && getArguments().containsKey("WHATS_NEW"));
        CharSequence message = getArguments().getCharSequence("WHATS_NEW");
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.whats_new_title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dismiss();
                });
    }

}
