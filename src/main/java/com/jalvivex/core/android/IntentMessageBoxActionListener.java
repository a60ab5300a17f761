/*
 * Handles message box button notifications. OK or Yes may launch an intent attached to the extras,
 * and Yes also pushes the next rate-me date out to the maximum. Cancel relaunches the app's launch
 * intent, and other notification names are ignored.
 */
package com.jalvivex.core.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvivex.core.lifetime.BaseApplication;
import com.jalvivex.core.lifetime.Notifications;
import com.jalvivex.core.notification.NotificationListener;
import com.jalvivex.core.settings.ApplicationSettings;

public class IntentMessageBoxActionListener implements NotificationListener {
    private static final long WEEK_IN_MILLIS = 1000L * 60 * 60 * 24 * 7;
    private final Context context;
    private final ApplicationSettings applicationSettings;

    public IntentMessageBoxActionListener(
            final Context context,
            final ApplicationSettings applicationSettings
    ) {
        this.context = context;
        this.applicationSettings = applicationSettings;
    }


    @Override
    public void onNotification(String name, Bundle extras) {
        if (Notifications.MESSAGE_BOX_OK_CLICKED.equals(name) || Notifications.MESSAGE_BOX_YES_CLICKED.equals(name)) {
            if (extras == null) {
                return;
            }

            // An OnOkAction other than RUN_INTENT stops here, so Yes also skips the rate-me
            // update; when the key is absent, the intent is run. Example: an OnOkAction of 2
            // returns at this point.
            if (extras.containsKey("OnOkAction") && !(extras.getInt("OnOkAction") == MessageBoxAction.RUN_INTENT)) {
                return;
            }

            if (extras.containsKey("OnOkIntent")) {
                Intent intentAttached = extras.getParcelable("OnOkIntent");
                if (intentAttached != null) {
                    context.startActivity(intentAttached);
                }
            }
            if (Notifications.MESSAGE_BOX_YES_CLICKED.equals(name)) {
                // Long.MAX_VALUE places the next rate-me date beyond any real clock value.
                applicationSettings.setDateNextRateMe(Long.MAX_VALUE);
            }
        } else if (Notifications.MESSAGE_BOX_CANCEL_CLICKED.equals(name)) {
            // Cancel brings back the app's current screen (its launch intent). NEW_TASK is added
            // because context need not be an activity.
            Intent intent= BaseApplication.getInstance().createLaunchIntent(context);
            if (intent!=null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }
}
