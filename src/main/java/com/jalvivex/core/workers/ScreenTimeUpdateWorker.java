/*
 * Fires the screenTimeUpdated broadcast through the NotificationService taken from the
 * application's feature component and reports success.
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

public class ScreenTimeUpdateWorker extends Worker {

    public ScreenTimeUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        NotificationService settings = component.getNotificationService();

        // Nothing catches exceptions here. A throw from fireNotification escapes doWork, and
        // WorkManager then treats this run as failed.
        settings.fireNotification(BroadcastActions.screenTimeUpdated);
        return Result.success();
    }
}
