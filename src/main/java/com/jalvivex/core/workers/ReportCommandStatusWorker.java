/*
 * Reports a command's status to the server through ReliableCommandApi.reportCommandStatus from
 * inside a synchronous WorkManager worker. The ServerCommandStatusModel is Gson-decoded from the
 * server_command_status_model input. The call's callbacks release a one-count latch that doWork
 * waits on for up to 30 seconds. Only onSuccess sets the success flag, so a failure or error
 * callback, a timeout or an interruption all request a retry, and runs past the attempt limit end
 * in failure.
 */
package com.jalvivex.core.workers;

import reliable.command.CommandCallback;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.jalvivex.core.lifetime.BaseApplication;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import com.jalvivex.core.model.command.send.ServerCommandStatusModel;

import app.component.AppComponent;

import reliable.command.ReliableCommandApi;

import com.jalvivex.core.Logger;

public class ReportCommandStatusWorker extends Worker {
    public ReportCommandStatusWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        final Logger logger = component.getLogger();
        ReliableCommandApi api = component.getReliableCommandApi();

        final int MAX_RETRIES = 10;
        // Attempts are counted from 0, so runs 0 through 10 proceed and the twelfth run fails
        // before contacting the server.
        if (getRunAttemptCount() > MAX_RETRIES) {
            logger.error("[ReportCommandStatusWorker] Max retries reached.");
            return Result.failure();
        }

        // Get input data
        String commandStatusModelJson = getInputData().getString("server_command_status_model");

        Gson gson = new Gson();
        ServerCommandStatusModel commandStatusModel = gson.fromJson(commandStatusModelJson, ServerCommandStatusModel.class);

        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicBoolean success = new AtomicBoolean(false);

        // The success type is Void, so onSuccess carries no data. It only sets the flag and then
        // releases the latch.
        api.reportCommandStatus(commandStatusModel, new CommandCallback<Void, String>() {
            @Override
            public void onSuccess(Void result) {
                logger.debug("[ReportCommandStatusWorker] Successfully reported command status.");
                success.set(true);
                latch.countDown();
            }

            @Override
            public void onFailure(String errorMessage) {
                logger.error("[ReportCommandStatusWorker] Error: " + errorMessage);
                latch.countDown();
            }

            @Override
            public void onError(Throwable t) {
                logger.error("[ReportCommandStatusWorker] Fatal error: ", t);
                latch.countDown();
            }
        });

        try {
            // A timeout returns retry even though the report may still complete later. A late
            // callback only affects the latch and flag of the finished run.
            boolean completed = latch.await(30, TimeUnit.SECONDS);
            if (!completed) {
                logger.error("[ReportCommandStatusWorker] Timeout waiting for reportCommandStatus response.");
                return Result.retry();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            logger.error("[ReportCommandStatusWorker] Interrupted: ", e);
            return Result.retry();
        }

        // Reaching this line means a callback fired, and the flag alone chooses between success
        // and retry.
        return success.get() ? Result.success() : Result.retry();
    }
}
