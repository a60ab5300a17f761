/*
 * Shows a plain message with buttons labelled yes and no; callers attach the actions through the
 * base dialog.
 */
package com.torvador.veldatra.ui.Dialogs;

import android.content.Context;

import com.torvador.veldatra.R;

public class YesNoDialog extends BaseVeldaTraDialog {
    public YesNoDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }

    @Override
    public int getNegativeButtonTextResId() {
        return R.string.no;
    }

    @Override
    public int getPositiveButtonTextResId() {
        return R.string.yes;
    }
}
