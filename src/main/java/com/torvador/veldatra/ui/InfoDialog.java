/*
 * A plain alert dialog that shows the info_dialog layout and closes from either its positive
 * button or the layout's own close button.
 */
package com.torvador.veldatra.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.torvador.veldatra.R;

public class InfoDialog extends AlertDialog {

    protected InfoDialog(final Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_dialog);

        final InfoDialog self = this;

        // Alert dialog buttons
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.dialog_close), (dialog, which) -> {
            self.dismiss();
        });

        // Default close button
        final Button defaultCloseButton = findViewById(R.id.closeButton);
        defaultCloseButton.setOnClickListener(view -> self.dismiss());
    }
}
