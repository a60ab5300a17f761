/*
 * Runs EventReporter.reportEvents once per execution and maps the outcome onto WorkManager
 * results: a normal return gives success and any exception gives retry.
 */
package com.jalvivex.core.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalvivex.core.lifetime.BaseApplication;

import app.component.AppComponent;
import app.device4.EventReporter;

import com.jalvivex.core.Logger;

/**
 * Asks the EventReporter obtained from getEventReporter to report events.
 */
public class ReportEventsWorker extends Worker {

    public ReportEventsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        Logger preferences = component.getLogger();
        EventReporter eventReporter = component.getEventReporter();

        try {
            // reportEvents is called synchronously, so success means only that it returned without
            // throwing. Any asynchronous work it starts is not awaited here.
            eventReporter.reportEvents();
            preferences.info("[ReportEventsWorker] Events reported successfully.");
            return Result.success();
        } catch (Exception e) {
            preferences.error("[ReportEventsWorker] Failed to report events.", e);
            // No attempt limit is applied, so repeated exceptions keep the work rescheduling.
            return Result.retry();
        }
    }
}
