package reliable.command;

import android.os.Handler;

import androidx.lifecycle.Observer;

import v0.A_2;
import v0.q_2;
import v0.z_2;

/**
 * Reports the final state of one queued sendCommand to the caller through the given handler.
 */
class SendCommandObserver implements Observer<z_2> {
    final ReliableCommandService service;
    final CommandCallback callback;
    final Handler handler;
    final q_2 workRequest;

    SendCommandObserver(
            ReliableCommandService service,
            q_2 workRequest,
            Handler handler,
            CommandCallback callback
    ) {
        this.service = service;
        this.workRequest = workRequest;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void onChanged(z_2 workInfo) {
        handleWorkInfo(workInfo);
    }

    public void handleWorkInfo(z_2 workInfo) {
        // Null and unfinished states are ignored, so only a terminal state is reported.
        if (workInfo == null || !workInfo.a().isFinished()) return;

        A_2.g(service.context)
                .h(workRequest.a())
                .n(this);

        if (workInfo.a() == z_2.c_2.SUCCEEDED) {
            service.logger.debug("[ReliableCommandService] sendCommand succeeded via Worker.");
            // Success carries a null result, unlike a direct sendCommand success.
            handler.post(() -> callback.onSuccess(null));
        } else if (workInfo.a() == z_2.c_2.FAILED) {
            service.logger.error("[ReliableCommandService] sendCommand failed after retries.");
            handler.post(() -> callback.onFailure("Failed to send command after retries."));
        } else {
            service.logger.error("[ReliableCommandService] sendCommand was cancelled.");
            handler.post(() -> callback.onFailure("sendCommand was cancelled."));
        }
    }
}
