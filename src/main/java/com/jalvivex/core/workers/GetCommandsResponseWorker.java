/*
 * Turns the asynchronous getCommandsResponse call of ReliableCommandApi into a blocking
 * WorkManager task. It decodes a TargetDeviceTokenModel from the JSON input with Gson, starts the
 * call, and parks the worker thread on a one-count latch that the success, failure or error
 * callback releases. Only onSuccess sets the shared success flag. A timeout, an interruption or
 * either error callback ends in retry until the attempt limit is passed, after which the work
 * fails.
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

import org.json.JSONObject;

import com.jalvivex.core.model.TargetDeviceTokenModel;

import app.component.AppComponent;

import reliable.command.ReliableCommandApi;

import com.jalvivex.core.Logger;

public class GetCommandsResponseWorker extends Worker {
    public GetCommandsResponseWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppComponent component = BaseApplication.getInstance().getFeatureComponent();
        final Logger logger = component.getLogger();
        ReliableCommandApi api = component.getReliableCommandApi();

        // Check retry count to limit total attempts
        final int MAX_RETRIES = 10;
        // getRunAttemptCount is 0 on the first run, so with a limit of 10 runs 0 through 10
        // proceed (eleven runs), and the twelfth run fails here without calling the API.
        if (getRunAttemptCount() > MAX_RETRIES) {
            logger.error("[GetCommandsResponseWorker] Max retries reached.");
            return Result.failure();
        }

        // Get input data
        String targetDeviceTokenModelJson = getInputData().getString("target_device_token_model");
        // Rerunning cannot supply a missing key, so this fails at once instead of spending
        // retries.
        if (targetDeviceTokenModelJson == null) {
            logger.error("[GetCommandsResponseWorker] No TargetDeviceTokenModel provided.");
            return Result.failure();
        }

        Gson gson = new Gson();
        TargetDeviceTokenModel targetDeviceTokenModel = gson.fromJson(targetDeviceTokenModelJson, TargetDeviceTokenModel.class);

        // The callbacks share this latch and flag. success is set before countDown, so once await
        // returns true the flag holds this run's outcome.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicBoolean success = new AtomicBoolean(false);

        api.getCommandsResponse(targetDeviceTokenModel, new CommandCallback<JSONObject, String>() {
            @Override
            public void onSuccess(JSONObject result) {
                logger.debug("[GetCommandsResponseWorker] Successfully retrieved commands response.");
                success.set(true);
                latch.countDown();
            }

            @Override
            public void onFailure(String errorMessage) {
                logger.error("[GetCommandsResponseWorker] Error: " + errorMessage);
                latch.countDown();
            }

            @Override
            public void onError(Throwable t) {
                logger.error("[GetCommandsResponseWorker] Fatal error: ", t);
                latch.countDown();
            }
        });

        try {
            // The 30-second bound stops the worker thread from blocking forever if no callback
            // fires. A callback that arrives later only touches the latch and flag of a run that
            // has already returned.
            boolean completed = latch.await(30, TimeUnit.SECONDS);
            if (!completed) {
                logger.error("[GetCommandsResponseWorker] Timeout waiting for getCommandsResponse response.");
                return Result.retry();
            }
        } catch (InterruptedException e) {
            // Restoring the interrupt status keeps the interruption visible to WorkManager after
            // the exception is caught.
            Thread.currentThread().interrupt();
            logger.error("[GetCommandsResponseWorker] Interrupted: ", e);
            return Result.retry();
        }

        // Both error callbacks leave success false, so errors are retried until the attempt limit
        // above.
        return success.get() ? Result.success() : Result.retry();
    }
}
