/*
 * Remote-side proxy for the tile provider delegate; requests built by newRequestParcel carry that
 * interface's descriptor string.
 */
package app.maps.internal;

import android.os.IBinder;

public final class TileProviderProxy extends BinderProxyBase implements TileProviderDelegate {
    TileProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    }
}
