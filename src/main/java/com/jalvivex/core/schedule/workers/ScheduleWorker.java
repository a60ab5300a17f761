/*
 * Runs a WorkManager job for one schedule. startWork reads the schedule_id input, asks the
 * ScheduleManager for an asynchronous run of that schedule, and bridges the returned future into a
 * worker Result future. Success maps to Result.success, a failure or a synchronous exception maps
 * to Result.retry, and cancellation flows both ways between the two futures.
 */
package com.jalvivex.core.schedule.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.jalvivex.core.lifetime.BaseApplication;

import logging.Logger2;

public class ScheduleWorker extends ListenableWorker {
    public ScheduleWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    // Turns the outcome of the schedule future into a worker result; cancelling the result cancels the source
    static ListenableFuture bridgeFuture(final ListenableFuture other, final Logger2 logger, final String scheduleId) {
        // This future is what WorkManager waits on. When WorkManager cancels it, the listener
        // cancels the source without interrupting. directExecutor runs the listener on whichever
        // thread completes the future.
        final SettableFuture result = SettableFuture.create();
        result.addListener(() -> {
            if (result.isCancelled()) other.cancel(false);
        }, MoreExecutors.directExecutor());

        // The callback runs on the thread that completes the source future. The Void type expects
        // the source to complete with no meaningful value.
        Futures.addCallback(
                other,
                new FutureCallback<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        logger.info("[ScheduleWorker] Callback completed for schedule [%s]", scheduleId);
                        result.set(Result.success());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // A cancelled source also reaches onFailure. It is reported as
                        // cancellation, not retry, so WorkManager does not reschedule work that
                        // was deliberately stopped. If the result was already cancelled, the
                        // second cancel of the source has no effect.
                        if (other.isCancelled()) result.cancel(false);
                        else {
                            logger.error("[ScheduleWorker] Callback failed for schedule [" + scheduleId + "]", t);
                            result.set(Result.retry());
                        }
                    }
                },
                MoreExecutors.directExecutor()
        );
        return result;
    }

    @NonNull
    @Override
    public ListenableFuture startWork() {
        final Logger2 logger = BaseApplication.getInstance().getFeatureComponent().getLogger();
        String scheduleId = getInputData().getString("schedule_id");

        // Ignore legacy schedule work that carries no schedule id
        if (scheduleId == null) {
            logger.info("[ScheduleWorker] Ignoring legacy schedule work without schedule_id: %s", getId());
            // Returning success rather than retry marks such work as done, so WorkManager does not
            // run it again.
            return Futures.immediateFuture(Result.success());
        }

        logger.info("[ScheduleWorker] Executing schedule task for schedule ID: " + scheduleId);
        try {
            // getId is this work request's UUID and is passed along with the schedule id.
            // Exceptions thrown while obtaining or starting the future are caught below. Failures
            // that happen later arrive through the bridged future instead.
            return bridgeFuture(BaseApplication.getInstance().getCoreComponent().getScheduleManager().runWorkAsync(scheduleId, getId()), logger, scheduleId);
        } catch (Exception e) {
            logger.errorWithArgs("[ScheduleWorker] Error during schedule task for [" + scheduleId + "]: " + e.getMessage(), e);
            return Futures.immediateFuture(Result.retry());
        }
    }
}
