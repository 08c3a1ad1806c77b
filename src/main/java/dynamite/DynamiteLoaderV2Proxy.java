/*
 * Binder stubs for a second loader interface, following the same marshalling pattern as
 * DynamiteLoaderProxy, where both calls also take a second context wrapper after the name and
 * version.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.F_2;

/**
 * Binder proxy for the second version of the remote module loader.
 */
public final class DynamiteLoaderV2Proxy extends F_2 {
    public DynamiteLoaderV2Proxy(IBinder impl, String descriptor, int version) {
        super(impl, descriptor, version);
    }

    public final i1.a_2 createModuleContextV2(i1.b_2 contextWrapper, String moduleName, int version, i1.b_2 otherWrapper)
            throws RemoteException {
        Parcel p = C();
        l1.b_2.c(p, contextWrapper);
        p.writeString(moduleName);
        p.writeInt(version);
        l1.b_2.c(p, otherWrapper);
        // Both methods write identical arguments and differ only in this code, 2 here and 3 below,
        // so the code alone decides which remote method runs.
        Parcel q = B(p, 2);
        i1.a_2 ret = i1.b_2.B(q.readStrongBinder());
        q.recycle();
        return ret;
    }

    public final i1.a_2 createModuleContextV2Fallback(
            i1.b_2 contextWrapper, String moduleName, int version, i1.b_2 otherWrapper)
            throws RemoteException {
        Parcel p = C();
        l1.b_2.c(p, contextWrapper);
        p.writeString(moduleName);
        p.writeInt(version);
        l1.b_2.c(p, otherWrapper);
        // The reply is read only for its strong binder and is recycled before returning.
        Parcel q = B(p, 3);
        i1.a_2 ret = i1.b_2.B(q.readStrongBinder());
        q.recycle();
        return ret;
    }
}
