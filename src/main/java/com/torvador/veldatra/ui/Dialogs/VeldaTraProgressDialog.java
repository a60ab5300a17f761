/*
 * Shows a message in the spin_managment_progress_dialog layout and sets no button labels. A title
 * is set only when it is non-empty, so the one-argument constructor, which passes an empty title,
 * never calls setTitle.
 */
package com.torvador.veldatra.ui.Dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torvador.veldatra.R;

public class VeldaTraProgressDialog extends BaseVeldaTraDialog {
    public VeldaTraProgressDialog(Context context, String message) {
        this(context, "", message);
    }

    public VeldaTraProgressDialog(Context context, String title, String message) {
        super(context);

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        // Assumes the layout contains message_text_view; otherwise findViewById returns null and
        // setText throws.
        final TextView messageTextView = setView(R.layout.spin_managment_progress_dialog).findViewById(R.id.message_text_view);
        messageTextView.setText(message);
    }

    @Override
    public int getNegativeButtonTextResId() {
        return 0;
    }

    @Override
    public int getPositiveButtonTextResId() {
        return 0;
    }
}
