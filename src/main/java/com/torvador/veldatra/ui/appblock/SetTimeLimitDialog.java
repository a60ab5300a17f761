/*
 * Shows a duration picker for one app's daily limit. When the positive button is pressed, it
 * reports the picked value, in seconds, together with the package name.
 */
package com.torvador.veldatra.ui.appblock;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvador.veldatra.R;
import com.torvador.veldatra.ui.Dialogs.BaseVeldaTraDialog;
import com.jalvivex.core.ui.TimeDurationView;

import java.util.concurrent.TimeUnit;

public class SetTimeLimitDialog extends BaseVeldaTraDialog {

    protected SetTimeLimitDialog(Context context, String packageName, String appName, TimeLimitListener listener) {
        // Without a current limit, the picker starts at zero seconds.
        this(context, packageName, appName, 0, listener);
    }

    protected SetTimeLimitDialog(Context context, String packageName, String appName, int currentLimitInSeconds, TimeLimitListener listener) {
        super(context, false);
        View rootView = setView(R.layout.layout_app_time_limit_dialog);
        setTitle(R.string.app_daily_limit_dialog_selection_title);

        TextView timeLimitDescription = rootView.findViewById(R.id.time_limit_description);
        String description = context.getString(R.string.app_daily_limit_dialog_selection_description_template, appName);
        timeLimitDescription.setText(description);

        TimeDurationView timeLimitSelector = rootView.findViewById(R.id.time_limit_selector);
        // Presets the picker, so reopening the dialog shows the existing limit.
        timeLimitSelector.setSelectionInSeconds(currentLimitInSeconds);

        setPositiveButton((dialog, which) -> {
            if (listener != null) {
                // The picker's selection is converted to seconds and narrowed to int; with a null
                // listener nothing is read or reported.
                int limitInSeconds = (int)timeLimitSelector.getSelection().toDuration(TimeUnit.SECONDS);
                listener.onLimitSet(limitInSeconds, packageName);
            }
        });
    }

    @Override
    public int getPositiveButtonTextResId() {
        return R.string.messagebox_ok;
    }

    @Override
    public int getNegativeButtonTextResId() {
        return R.string.messagebox_cancel;
    }

    /**
     * Implemented by callers such as AppsWithBlockingStatusAdapter, which passes a lambda.
     */
    public interface TimeLimitListener {
        void onLimitSet(int limitInSeconds, String packageName);
    }
}
