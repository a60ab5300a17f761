/*
 * Turns a finished RPC task into its Bundle result. If the task failed, it logs the failure and
 * throws it as an IOException with the message SERVICE_NOT_AVAILABLE. The class holds no state, so
 * callers share the one INSTANCE.
 */
package cloudmessaging;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class BundleResultParser implements Continuation {
    
    public static final BundleResultParser INSTANCE = new BundleResultParser();

    private BundleResultParser() {
    }

    @Override
    public final Object then(Task rpcResponse) throws IOException{
        if (rpcResponse.isSuccessful()) {
            return (Bundle) rpcResponse.getResult();
        }
        // Level 3 is Log.DEBUG, so the message string is built only when debug logging is on for
        // the Rpc tag.
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(rpcResponse.getException());
            Log.d("Rpc", valueOf.length() != 0 ? "Error making request: ".concat(valueOf) : new String("Error making request: "));
        }
        // The cause comes from rpcResponse.getException().
        throw new IOException("SERVICE_NOT_AVAILABLE", rpcResponse.getException());
    }
}
