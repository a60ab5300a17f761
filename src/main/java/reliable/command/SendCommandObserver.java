package reliable.command;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.work.WorkInfo;

/**
 * Reports the final state of one queued sendCommand to the caller through the given handler.
 */
class SendCommandObserver implements Observer<WorkInfo> {
    final ReliableCommandService service;
    final CommandCallback callback;
    final Handler handler;
    final LiveData<WorkInfo> workInfoLiveData;

    SendCommandObserver(
            ReliableCommandService service,
            Handler handler,
            CommandCallback callback,
            LiveData<WorkInfo> workInfoLiveData
    ) {
        this.service = service;
        this.handler = handler;
        this.callback = callback;
        this.workInfoLiveData = workInfoLiveData;
    }

    @Override
    public void onChanged(WorkInfo workInfo) {
        handleWorkInfo(workInfo);
    }

    public void handleWorkInfo(WorkInfo workInfo) {
        // Null and unfinished states are ignored, so only a terminal state is reported.
        if (workInfo == null || !workInfo.getState().isFinished()) return;

        workInfoLiveData.removeObserver(this);

        if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            service.logger.debug("[ReliableCommandService] sendCommand succeeded via Worker.");
            // Success carries a null result, unlike a direct sendCommand success.
            handler.post(() -> callback.onSuccess(null));
        } else if (workInfo.getState() == WorkInfo.State.FAILED) {
            service.logger.error("[ReliableCommandService] sendCommand failed after retries.");
            handler.post(() -> callback.onFailure("Failed to send command after retries."));
        } else {
            service.logger.error("[ReliableCommandService] sendCommand was cancelled.");
            handler.post(() -> callback.onFailure("sendCommand was cancelled."));
        }
    }
}
