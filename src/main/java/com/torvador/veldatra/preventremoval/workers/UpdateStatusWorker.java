/*
 * WorkManager job that starts DelayedTokenService in the foreground with its update-status intent.
 * It reports success right away without waiting for the service.
 */
package com.torvador.veldatra.preventremoval.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.torvador.veldatra.preventremoval.DelayedTokenService;

public class UpdateStatusWorker extends Worker {
    public UpdateStatusWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        ContextCompat.startForegroundService(context, DelayedTokenService.createUpdateStatusIntent(context));

        return Result.success();
    }
}
