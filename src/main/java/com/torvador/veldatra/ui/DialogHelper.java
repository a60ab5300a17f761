/*
 * Builds, sizes and shows the app's custom alert dialogs from one layout. createDialog fills the
 * layout, wires buttons that dismiss the dialog before running their action, and resizes the
 * window when it is shown. createDialogFromResource resolves the title, builds the dialog and
 * shows it through showDialogSafely, which skips gone activities and swallows show failures.
 * resizeDialog caps the width both by a maximum and by side margins.
 */
package com.torvador.veldatra.ui;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.torvador.veldatra.R;

import app.util.KeyboardUtils;

public abstract class DialogHelper {
    public static void resizeDialog(AlertDialog dialog, Activity activity) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        final int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        final int minHorizontalMargin = activity.getResources().getDimensionPixelSize(R.dimen.dialog_min_horizontal_margin);
        final int maxWidth = activity.getResources().getDimensionPixelSize(R.dimen.dialog_max_width);
        // Example: a 1080 px screen, 48 px margins and a 960 px maximum give min(960, 1080 - 96) =
        // 960; on a 720 px screen the result is 720 - 96 = 624.
        final int width = Math.min(maxWidth, screenWidth - 2 * minHorizontalMargin);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static AlertDialog createDialog(Activity activity,
                                 @DrawableRes int iconRes,
                                 CharSequence title,
                                 CharSequence message,
                                 @StringRes int negativeTextRes,
                                 @StringRes int acceptActionTextRes,
                                 Runnable negativeAction,
                                 Runnable acceptAction,
                                 Runnable dismissListener,
                                 boolean cancelable) {
        ContextThemeWrapper wrapper =
                new ContextThemeWrapper(
                        activity,
                        R.style.VeldaTraDialog
                );
        LayoutInflater inflater = LayoutInflater.from(wrapper);
        // Inflated with no parent because the dialog window does not exist yet; the builder
        // attaches the view below.
        View dialogView = inflater.inflate(R.layout.dialog_veldatra, null, false);

        ImageView iconView = dialogView.findViewById(R.id.dialog_icon);
        TextView titleView = dialogView.findViewById(R.id.dialog_title);
        TextView bodyView = dialogView.findViewById(R.id.dialog_body);
        FrameLayout customContainer = dialogView.findViewById(R.id.dialog_custom_container);
        AppCompatButton negativeButton = dialogView.findViewById(R.id.dialog_button_negative);
        AppCompatButton acceptButton = dialogView.findViewById(R.id.dialog_button_accept);
        View buttonDivider = dialogView.findViewById(R.id.dialog_button_divider);

        // A resource id of 0 means no icon and hides the image view.
        if (iconRes == 0) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageResource(iconRes);
        }

        titleView.setText(title);

        // An empty message hides the body view. The message must not be null, since length() is
        // called on it.
        if (message.length() == 0) {
            bodyView.setVisibility(View.GONE);
        } else {
            bodyView.setText(message);
        }

        // The custom container is hidden on every dialog built here.
        customContainer.setVisibility(View.GONE);

        acceptButton.setText(acceptActionTextRes);

        // A negative text id of 0 leaves a single button. The negative button and the divider are
        // hidden, and the accept button gets weight 0 and full width when it sits in a
        // LinearLayout.
        if (negativeTextRes == 0) {
            negativeButton.setVisibility(View.GONE);
            buttonDivider.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = acceptButton.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.weight = 0f;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                acceptButton.setLayoutParams(params);
            }
        } else {
            negativeButton.setText(negativeTextRes);
        }

        AlertDialog dialog = new AlertDialog.Builder(wrapper)
                .setView(dialogView)
                .setCancelable(cancelable)
                .create();

        // Outside taps follow the same cancelable flag as the back button.
        dialog.setCanceledOnTouchOutside(cancelable);

        // Each button dismisses the dialog before running its action, so any dismissListener fires
        // as well; a null action only dismisses.
        negativeButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (negativeAction != null) {
                negativeAction.run();
            }
        });

        acceptButton.setOnClickListener(v -> {
            dialog.dismiss();
            if (acceptAction != null) {
                acceptAction.run();
            }
        });

        // Sizing is applied once the dialog is shown, when its window layout can take effect.
        dialog.setOnShowListener(d -> resizeDialog(dialog, activity));

        if (dismissListener != null) {
            // Runs on every dismissal, whether from a button, a back press, or an outside tap when
            // the dialog is cancelable.
            dialog.setOnDismissListener(d -> dismissListener.run());
        }

        return dialog;
    }

    public static AlertDialog createDialogFromResource(Activity activity,
                                             @DrawableRes int iconRes,
                                             @StringRes int titleRes,
                                             CharSequence message,
                                             @StringRes int negativeTextRes,
                                             @StringRes int acceptActionTextRes,
                                             Runnable negativeAction,
                                             Runnable acceptAction,
                                             Runnable dismissListener,
                                             boolean cancelable) {
        AlertDialog dialog = createDialog(
                activity,
                iconRes,
                activity.getText(titleRes),
                message,
                negativeTextRes,
                acceptActionTextRes,
                negativeAction,
                acceptAction,
                dismissListener,
                cancelable
        );
        // The dialog is returned even when showing is skipped or fails; a caller that needs to
        // know should call showDialogSafely itself.
        showDialogSafely(dialog, activity);
        return dialog;
    }

    public static boolean showDialogSafely(AlertDialog dialog, Activity activity) {
        // Nothing is shown for an activity that KeyboardUtils reports as gone, and false is
        // returned.
        if (KeyboardUtils.isActivityGone(activity)) {
            return false;
        }
        try {
            dialog.show();
            // Resized right after show, in addition to the show listener that createDialog sets.
            resizeDialog(dialog, activity);
            return true;
        } catch (RuntimeException ignored) {
            return false;
        }
    }
}
