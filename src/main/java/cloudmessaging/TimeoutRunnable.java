package cloudmessaging;

import W1.i_2;

import android.util.Log;

import java.io.IOException;

/**
 * Passes a TIMEOUT IOException to the callback when run.
 */
public final class TimeoutRunnable implements Runnable {
    public final i_2 callback;

    public TimeoutRunnable(i_2 rpcCallback) {
        this.callback = rpcCallback;
    }

    @Override
    public final void run(){
        IOException iOException = new IOException("TIMEOUT");
        // Warns only when d returns true.
        if (this.callback.d(iOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
