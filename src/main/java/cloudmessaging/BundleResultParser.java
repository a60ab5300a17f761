package cloudmessaging;

import android.os.Bundle;
import android.util.Log;

import W1.b_2;
import W1.h_2;

import java.io.IOException;

public final class BundleResultParser implements b_2 {
    
    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final BundleResultParser INSTANCE = new BundleResultParser();

    private BundleResultParser() {
    }

    @Override
    public final Object a(h_2 rpcResponse) throws IOException{
        if (rpcResponse.n()) {
            // The result is cast to Bundle, so a non-Bundle value throws ClassCastException.
            return (Bundle) rpcResponse.j();
        }
        if (Log.isLoggable("Rpc", 3)) {
            String valueOf = String.valueOf(rpcResponse.i());
            Log.d("Rpc", valueOf.length() != 0 ? "Error making request: ".concat(valueOf) : new String("Error making request: "));
        }
        // The cause comes from rpcResponse.i().
        throw new IOException("SERVICE_NOT_AVAILABLE", rpcResponse.i());
    }
}
