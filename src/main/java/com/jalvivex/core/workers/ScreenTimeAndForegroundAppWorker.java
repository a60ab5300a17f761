/*
 * Fires two broadcasts through the NotificationService, screenTimeUpdated and then
 * foregroundAppScheduleTimedOut, and reports success.
 */
package com.jalvivex.core.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalvivex.core.lifetime.BaseApplication;

import app.component.AppComponent;
import app.component.BroadcastActions;

import com.jalvivex.core.notification.NotificationService;

public class ScreenTimeAndForegroundAppWorker extends Worker {

    public ScreenTimeAndForegroundAppWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        NotificationService settings = component.getNotificationService();

        // The actions are sent in this order. If the first call throws, the exception leaves
        // doWork and the second is never sent.
        settings.fireNotification(BroadcastActions.screenTimeUpdated);
        settings.fireNotification(BroadcastActions.foregroundAppScheduleTimedOut);
        return Result.success();
    }
}
