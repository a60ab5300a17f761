/*
 * Matches install and uninstall events for the same package so that they cancel out; an unmatched
 * install instead schedules a delayed AppTrulyInstalledWorker to verify it. One pendingValidation
 * slot remembers the last unmatched event. Work is unique by this class's canonical name with
 * REPLACE, so only the latest install check stays queued. An update cancels that work.
 */
package com.jalvivex.core.appmgmt;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Data;

import com.jalvivex.core.workers.AppTrulyInstalledWorker;

import logging.Logger2;
import app.component.BroadcastActions;
import androidx.work.WorkManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import com.jalvivex.core.notification.NotificationListener;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationInstallValidationListener implements NotificationListener {
    private final Context context;
    private final Logger2 logger;

    // status 501: installed, 502: removed
    private ApplicationInstallValidationListener.PendingValidation pendingValidation;

    public ApplicationInstallValidationListener(Context context, Logger2 logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Each value is wrapped so the bundle survives as one string in WorkManager Data. A key whose
     * put fails is printed and skipped.
     */
    private String bundleToJson(Bundle bundle) {
        JSONObject jsonObject = new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                jsonObject.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    @Override
    public void onNotification(String action, Bundle extras) {
        // Extras and action must be non-null for every action, since both are read before any
        // branch.
        String packageName = extras.getString("APP_NAME");
        if (action.equals(BroadcastActions.appInstalledAction)) {
            // Example: removing "x" stores 502/x; then installing "x" matches, clears the slot and
            // schedules nothing.
            if (pendingValidation != null && pendingValidation.status == 502 && pendingValidation.packageName.equals(packageName)) {
                logger.debug("[ApplicationInstallValidationListener] %s was just removed, so filter out this event", packageName);
                pendingValidation = null;
                return;
            }
            pendingValidation = new PendingValidation(501, packageName);
            logger.debug("[ApplicationInstallValidationListener] %s was installed, schedule verification event", packageName);

            String extrasSerialized = bundleToJson(extras);

            Data inputData = new Data.Builder().putString("extras", extrasSerialized).build();
            // The 3000 ms delay leaves a window in which a matching uninstall can cancel the
            // check.
            OneTimeWorkRequest workRequest =
                    new OneTimeWorkRequest.Builder(AppTrulyInstalledWorker.class)
                            .setInitialDelay(3000L, TimeUnit.MILLISECONDS)
                            .setInputData(inputData)
                            .addTag(getClass().getCanonicalName())
                            .build();
            WorkManager.getInstance(context).enqueueUniqueWork(getClass().getCanonicalName(), ExistingWorkPolicy.REPLACE, workRequest);
        } else if (action.equals(BroadcastActions.appUninstalledAction)) {
            // Uninstalling this app's own package only clears the slot.
            if (context.getPackageName().equals(packageName)) {
                pendingValidation = null;
                return;
            }
            if (pendingValidation != null && pendingValidation.status == 501
                    && pendingValidation.packageName.equals(packageName)) {
                WorkManager.getInstance(context).cancelUniqueWork(getClass().getCanonicalName());
                pendingValidation = null;
                return;
            }

            pendingValidation = new PendingValidation(502, packageName);
        } else if (action.equals(BroadcastActions.appUpdatedAction)) {
            // Cancels any queued install check but leaves pendingValidation unchanged.
            WorkManager.getInstance(context).cancelUniqueWork(getClass().getCanonicalName());
        }
    }

    private static class PendingValidation {
        public final int status;
        public final String packageName;

        public PendingValidation(int status, String packageName) {
            this.status = status;
            this.packageName = packageName;
        }
    }
}
