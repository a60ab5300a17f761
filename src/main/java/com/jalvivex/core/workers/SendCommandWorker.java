/*
 * Sends a ServerCommandModel to the server through ReliableCommandApi.sendCommand and turns its
 * callback style into the blocking result a Worker must return. The model is Gson-decoded from the
 * server_command_model input. A one-count latch, released by whichever callback fires, holds
 * doWork for up to 30 seconds, and an AtomicBoolean set only in onSuccess decides the outcome.
 * Missing input or an exceeded attempt limit fails the work. Errors, timeouts and interruption
 * request a retry.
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

import com.jalvivex.core.model.command.send.ServerCommandModel;

import app.component.AppComponent;

import reliable.command.ReliableCommandApi;

import com.jalvivex.core.Logger;

public class SendCommandWorker extends Worker {

    public SendCommandWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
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
        // Attempts are numbered from 0 and the limit is 10, so the worker makes at most eleven
        // send attempts. The check runs first, so a spent job does no decoding or network call.
        if (getRunAttemptCount() > MAX_RETRIES) {
            logger.error("[SendCommandWorker] Max retries reached.");
            return Result.failure();
        }

        // Get input data
        String serverCommandModelJson = getInputData().getString("server_command_model");
        // A request's input data stays the same between runs, so a missing model fails instead of
        // retrying.
        if (serverCommandModelJson == null) {
            logger.error("[SendCommandWorker] No ServerCommandModel provided.");
            return Result.failure();
        }

        Gson gson = new Gson();
        ServerCommandModel serverCommandModel = gson.fromJson(serverCommandModelJson, ServerCommandModel.class);

        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicBoolean success = new AtomicBoolean(false);

        api.sendCommand(serverCommandModel, new CommandCallback<Void, String>() {
            @Override
            public void onSuccess(Void result) {
                logger.debug("[SendCommandWorker] Successfully sent command.");
                success.set(true);
                latch.countDown();
            }

            @Override
            public void onFailure(String errorMessage) {
                logger.error("[SendCommandWorker] Error: " + errorMessage);
                latch.countDown();
            }

            @Override
            public void onError(Throwable t) {
                logger.error("[SendCommandWorker] Fatal error: ", t);
                latch.countDown();
            }
        });

        try {
            // A timeout returns retry, so a send that completes after the 30 seconds may be
            // attempted again on the next run.
            boolean completed = latch.await(30, TimeUnit.SECONDS);
            if (!completed) {
                logger.error("[SendCommandWorker] Timeout waiting for sendCommand response.");
                return Result.retry();
            }
        } catch (InterruptedException e) {
            // Re-setting the interrupt status keeps the cancellation signal visible after the
            // exception is caught.
            Thread.currentThread().interrupt();
            logger.error("[SendCommandWorker] Interrupted: ", e);
            return Result.retry();
        }

        // onFailure and onError leave the flag false, so both lead to retry here.
        return success.get() ? Result.success() : Result.retry();
    }
}
