/*
 * Asks for a token in a single text field and passes it to a listener whose boolean return decides
 * whether the dialog closes. The confirm handler is registered through the superclass two-argument
 * overload with false. The public one-argument setPositiveButton is overridden as final and does
 * nothing, so outside callers cannot replace that handler. On confirm, an empty field gets a
 * required-field error and the dialog stays open.
 */
package com.torvador.veldatra.ui.Dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatEditText;

import com.torvador.veldatra.R;

public class EnterPinDialog extends BaseVeldaTraDialog {
    private final AppCompatEditText tokenEditText;


    public EnterPinDialog(Context context, final OnPinEnteredListener listener) {
        super(context);

        tokenEditText = new AppCompatEditText(context);
        tokenEditText.setHint(R.string.token);
        setView(tokenEditText);
        // Clears the icon that the base dialog would otherwise take from getIcon.
        setIcon(null);
        setTitle(R.string.enter_token);

        super.setPositiveButton(false, (dialog, which) -> {
            onInputConfirmed(listener);
        });
    }

    private void onInputConfirmed(OnPinEnteredListener listener) {
        // The && short-circuits, so a null listener or a false return leaves the dialog open with
        // the text intact.
        if (isInputValid() && listener != null
                && listener.onPinEntered(this.tokenEditText.getText().toString())) {
            dismiss();
        }
    }

    private boolean isInputValid() {
        if (TextUtils.isEmpty(tokenEditText.getText().toString())) {
            tokenEditText.setError(getContext().getString(R.string.error_field_required));
            return false;
        }
        return true;
    }

    public interface OnPinEnteredListener {
        boolean onPinEntered(String enteredPin);
    }

    @Override
    public int getNegativeButtonTextResId() {
        return R.string.cancel;
    }

    @Override
    public int getPositiveButtonTextResId() {
        return R.string.ok;
    }

    @Override
    public final void setPositiveButton(DialogInterface.OnClickListener action) {
        // do nothing
    }
}
