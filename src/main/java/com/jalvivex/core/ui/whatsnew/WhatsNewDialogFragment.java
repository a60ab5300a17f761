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
        return createDialogBuilder().a();
    }

    protected AlertDialog.Builder createDialogBuilder() {
        // Requires v() to be non-null and to hold the WHATS_NEW key. Check.state enforces this
        // before the message is read.
        Assert.state(v() != null && v().containsKey("WHATS_NEW"));
        CharSequence message = v().getCharSequence("WHATS_NEW");
        return new AlertDialog.Builder(x())
                .l(R.string.whats_new_title)
                .g(message)
                .d(true)
                .j(R.string.ok, (dialog, which) -> {
                    b2();
                });
    }

}
