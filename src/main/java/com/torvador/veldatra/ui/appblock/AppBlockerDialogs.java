/*
 * Builds the app blocker's alert dialogs: three one-button notices and two confirmations that put
 * a package or app label into their message. Every factory method goes through buildDialog.
 * buildDialog uses DialogHelper when the context is an Activity and a plain AlertDialog.Builder
 * otherwise. The returned dialog is not shown, so callers must call show() themselves.
 */
package com.torvador.veldatra.ui.appblock;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.torvador.veldatra.R;
import com.torvador.veldatra.ui.DialogHelper;

public abstract class AppBlockerDialogs {

    public static AlertDialog createErrorDialog(Context context) {
        return buildDialog(
                context,
                R.drawable.ic_warning_d,
                R.string.error_dialog_title,
                context.getText(R.string.err_invalid_package),
                0,
                R.string.ok,
                null
        );
    }

    public static AlertDialog createWarningDialog(Context context) {
        return buildDialog(
                context,
                R.drawable.ic_warning_d,
                R.string.caution,
                context.getText(R.string.define_block_list_alert_text),
                0,
                R.string.ok,
                null
        );
    }

    public static AlertDialog createInfoDialog(Context context) {
        return buildDialog(
                context,
                R.drawable.ic_information_d,
                R.string.app_blocker_system,
                context.getText(R.string.err_block_system),
                0,
                R.string.ok,
                null
        );
    }


    public static AlertDialog createBlockConfirmDialog(
            Context context,
            String packageName,
            DialogInterface.OnClickListener onClickListener
    ) {
        return buildDialog(
                context,
                R.drawable.ic_warning_d,
                R.string.app_blocker_confirm,
                context.getString(R.string.lock_app_hint, packageName),
                R.string.cancel,
                R.string.app_blocker_confirm_positive,
                onClickListener
        );
    }

    public static AlertDialog createUnblockConfirmDialog(
            Context context,
            String packageName,
            DialogInterface.OnClickListener onClickListener
    ) {
        // AppListAdapter passes the app's label here rather than its package name; the value only
        // fills the message text.
        return buildDialog(
                context,
                R.drawable.ic_warning_d,
                R.string.app_blocker_confirm,
                context.getString(R.string.unlock_app_hint, packageName),
                R.string.cancel,
                R.string.app_blocker_confirm_positive,
                onClickListener
        );
    }

    private static AlertDialog buildDialog(
            Context context,
            int icon,
            int title,
            CharSequence message,
            int negativeText,
            int positiveText,
            DialogInterface.OnClickListener onClickListener
    ) {
        // On the Activity path the icon is passed along, and a tap on the positive button becomes
        // onClickListener.onClick with BUTTON_POSITIVE; with no listener it does nothing extra.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // The one-element array lets the lambda reach the dialog that createDialog is still
            // building. It is filled before the dialog can be shown, so the callback sees the real
            // instance.
            final AlertDialog[] dialogHolder = new AlertDialog[1];

            dialogHolder[0] = DialogHelper.createDialog(
                    activity,
                    icon,
                    context.getText(title),
                    message,
                    negativeText,
                    positiveText,
                    null,
                    () -> {
                        if (onClickListener != null) {
                            onClickListener.onClick(dialogHolder[0], DialogInterface.BUTTON_POSITIVE);
                        }
                    },
                    null,
                    true
            );

            return dialogHolder[0];

        }
        // The fallback builder sets no icon. Without a listener, the positive button just
        // dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                        positiveText,
                        onClickListener == null ? (dialog, which) -> dialog.dismiss() : onClickListener
                );

        // 0 means no negative button, which is how the three notice dialogs end up with only an OK
        // button here.
        if (negativeText != 0) {
            builder.setNegativeButton(
                    negativeText,
                    (dialog, which) -> dialog.dismiss()
            );
        }

        return builder.create();
    }
}
