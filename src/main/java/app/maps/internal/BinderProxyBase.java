/*
 * Client-side base for binder proxies. Subclasses build a request with newRequestParcel, which
 * writes the interface descriptor first. They then send it with transactAndRead when they need the
 * reply, or with transactNoReply when they do not. Both send paths make a synchronous transaction
 * (flags 0), rethrow any exception the remote side wrote into the reply, and recycle the request
 * parcel in a finally block.
 */
package app.maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxyBase implements IInterface {
    private final IBinder binder;
    private final String interfaceDescriptor;

    protected BinderProxyBase(IBinder binder, String interfaceDescriptor) {
        this.binder = binder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    // 发 IPC 请求，parcel 所有权转移给本方法
    protected final Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        // The caller must recycle the returned reply; on a failure it is recycled here
        // before rethrowing.
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            // readException throws when the remote side reported an exception, so a reply that
            // gets returned carries a normal result.
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    // 新建一个请求 parcel 并写入本接口的描述符
    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    // 发 IPC 请求，不关心回复内容；保证 parcel 被回收
    protected final void transactNoReply(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            // Runs on success and on failure alike, so the request parcel is consumed by every
            // call, as it is in transactAndRead.
            request.recycle();
            reply.recycle();
        }
    }
}
