/*
 * Broadcasts the updateFirephoenixPolicy action through the NotificationService taken from the
 * application's feature component, and logs each run. If firing the notification throws any
 * exception, the run returns retry, so WorkManager reschedules it with its usual backoff.
 */
package com.jalvivex.core.urlmgmt.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalvivex.core.lifetime.BaseApplication;

import app.component.AppComponent;
import app.component.BroadcastActions;

import com.jalvivex.core.Logger;

import com.jalvivex.core.notification.NotificationService;

public class BrowserCheckerWorker extends Worker {

    public BrowserCheckerWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // Dependencies come from the BaseApplication singleton on every run, so the application
        // instance must already exist when WorkManager starts this worker.
        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        Logger preferences = component.getLogger();
        NotificationService settingsPreferences = component.getNotificationService();

        preferences.info("[BrowserCheckerWorker] Executing browser monitoring task");
        try {
            settingsPreferences.fireNotification(BroadcastActions.updateFirephoenixPolicy);
            return Result.success();
        } catch (Exception e) {
            preferences.error("[BrowserCheckerWorker] Error during browser monitoring: " + e.getMessage());
            // An exception is treated as transient. This worker sets no attempt limit, so repeated
            // errors keep the work rescheduling.
            return Result.retry();
        }
    }
}
