/*
 * Server-side base for binder objects. The constructor registers this object as its own local
 * interface under the given descriptor. onTransact checks the caller's interface token before
 * handing the call to the subclass's dispatchTransaction.
 */
package app.maps.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    protected BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go first to Binder's own handling; if Binder does not claim one, it
        // still reaches dispatchTransaction, without a token check. Codes at or below that value
        // must carry this interface's token.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    // 子类重写：按 code 分发并写结果
    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
