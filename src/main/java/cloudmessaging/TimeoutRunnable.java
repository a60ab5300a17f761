/*
 * When run, fails the pending RPC task with an IOException whose message is TIMEOUT.
 */
package cloudmessaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.util.Log;

import java.io.IOException;

public final class TimeoutRunnable implements Runnable {
    public final TaskCompletionSource callback;

    public TimeoutRunnable(TaskCompletionSource rpcCallback) {
        this.callback = rpcCallback;
    }

    @Override
    public final void run(){
        // trySetException returns false if the task has already completed, so a response that
        // arrived first makes this run harmless.
        IOException iOException = new IOException("TIMEOUT");
        // Warns only when trySetException returns true.
        if (this.callback.trySetException(iOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
