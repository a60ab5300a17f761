/*
 * Starts, as a foreground service, the service class whose fully qualified name arrives in the
 * work input, and resolves that name by reflection at run time. Missing input or an unknown class
 * name ends the work with failure, because rerunning with the same input cannot help. Any other
 * exception, such as one thrown by startForegroundService, asks WorkManager to retry.
 */
package com.jalvivex.core.urlmgmt.workers;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalvivex.core.lifetime.BaseApplication;

import app.component.AppComponent;

import com.jalvivex.core.Logger;

/**
 * Generic WorkManager worker that restarts a foreground service.
 * Usage: provide input data with EXTRA_SERVICE_CLASS_NAME = fully qualified class name of the service.
 */
public class RestartServiceWorker extends Worker {

    public RestartServiceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        Logger preferences = component.getLogger();

        // Get input data
        String serviceClassName = getInputData().getString("EXTRA_SERVICE_CLASS_NAME");
        // A null name means the request was enqueued without the key. Returning failure stops
        // further attempts.
        if (serviceClassName == null) {
            preferences.error("[RestartServiceWorker] Service class name is missing in input data.");
            return Result.failure();
        }

        try {
            Class<?> serviceClass = Class.forName(serviceClassName);
            Intent serviceIntent = new Intent(getApplicationContext(), serviceClass);
            // startForegroundService needs API 26 or later. The started service must then call
            // startForeground promptly, or the system stops it.
            getApplicationContext().startForegroundService(serviceIntent);
            preferences.info("[RestartServiceWorker] Service %s restarted successfully.", serviceClassName);
            return Result.success();
        } catch (ClassNotFoundException e) {
            preferences.warn("[RestartServiceWorker] Service class not found: " + serviceClassName, e);
            return Result.failure();
        } catch (Exception e) {
            preferences.warn("[RestartServiceWorker] Failed to restart service: " + serviceClassName, e);
            return Result.retry();
        }
    }
}
