/*
 * Turns a binder into a TileProviderDelegate. A null binder gives null. A same-process object
 * registered under the descriptor is returned directly. Any other binder is wrapped in a
 * TileProviderProxy.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class TileProviderStub extends BinderStub implements TileProviderDelegate {
    public static TileProviderDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
        if (localInterface instanceof TileProviderDelegate) {
            return (TileProviderDelegate) localInterface;
        }
        return new TileProviderProxy(iBinder);
    }

    protected TileProviderStub() {
        super(null);
    }
}
