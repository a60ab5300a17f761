/*
 * A themed AlertDialog that asks how long to time-limit an app and reports the chosen length in
 * seconds. The constructor builds the whole dialog: it inflates the custom layout, seeds the
 * TimeDurationView with the initial seconds, and wires the cancel and OK buttons. OK hands the
 * selection and the package name to DurationSelectedListener before dismissing. When an Activity
 * sits behind the given context, DialogHelper resizes the dialog once it is shown.
 */
package com.torvador.veldatra.ui.appblock;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.torvador.veldatra.R;
import com.torvador.veldatra.ui.DialogHelper;
import com.jalvivex.core.ui.TimeDurationView;

import java.util.concurrent.TimeUnit;

public class DurationPickerDialog extends AlertDialog {
    public interface DurationSelectedListener {
        void onDurationSelected(int duration, String packageName);
    }

    protected DurationPickerDialog(
            Context context,
            String packageName,
            String applicationName,
            int initialTime,
            DurationSelectedListener listener
    ) {
        // getContext() below returns this theme wrapper, so the inflated layout picks up the
        // DurationPickerDialog style.
        super(new ContextThemeWrapper(context, R.style.DurationPickerDialog));
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.app_timer_dialog, null, false);
        setView(view);
        setCanceledOnTouchOutside(true);

        TextView title = view.findViewById(R.id.title);
        title.setText(context.getString(R.string.lock_app_for_how_long, applicationName));
        TimeDurationView durationView = view.findViewById(R.id.duration_select_view);
        durationView.setSelectionInSeconds(initialTime);
        AppCompatButton cancelButton = view.findViewById(R.id.dialog_button_label_cancel);
        AppCompatButton okButton = view.findViewById(R.id.dialog_button_label_ok);
        cancelButton.setOnClickListener(v -> dismiss());
        okButton.setOnClickListener(v -> {
            if (listener != null) {
                // The selection is converted to whole seconds and narrowed to int. Without a
                // listener, OK just dismisses.
                int sel = (int) durationView.getSelection().toDuration(TimeUnit.SECONDS);
                listener.onDurationSelected(sel, packageName);
            }
            dismiss();
        });

        Activity activity = findActivity(context);
        if (activity != null) {
            setOnShowListener((dialog) -> DialogHelper.resizeDialog(this, activity));
        }
    }

    private static Activity findActivity(Context context) {
        // Walks base contexts until it finds an Activity. A context that is not a ContextWrapper
        // ends the walk with null, and then no resize is set up.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
