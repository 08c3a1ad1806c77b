/*
 * Client-side Binder stubs for a remote module loader. Each method writes a context wrapper, a
 * module name and a version or flag into a fresh request parcel from C(). It passes that parcel
 * with a per-method code to the inherited B, and converts the strong binder in the reply through
 * i1.b_2.B. The reply is recycled before returning, so calls share no state beyond what the
 * superclass holds.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.F_2;

/** Binder proxy for the remote module loader. */
public final class DynamiteLoaderProxy extends F_2 {
  public DynamiteLoaderProxy(IBinder impl, String descriptor, int version) {
    super(impl, descriptor, version);
  }

  public final i1.a_2 createModuleContext(i1.b_2 contextWrapper, String moduleName, int version)
          throws RemoteException {
    Parcel p = C();
    // Arguments are written in the order the remote side reads them, since a parcel is read
    // sequentially; reordering these writes would misalign every later field.
    l1.b_2.c(p, contextWrapper);
    p.writeString(moduleName);
    p.writeInt(version);
    // The integer code selects the remote method: 2 here, 8, 4 and 7 in the methods below.
    Parcel q = B(p, 2);
    i1.a_2 ret = i1.b_2.B(q.readStrongBinder());
    q.recycle();
    return ret;
  }

  public final i1.a_2 createModuleContextWithFallback(
          i1.b_2 contextWrapper, String moduleName, int version, i1.b_2 otherWrapper)
          throws RemoteException {
    Parcel p = C();
    l1.b_2.c(p, contextWrapper);
    p.writeString(moduleName);
    p.writeInt(version);
    l1.b_2.c(p, otherWrapper);
    Parcel q = B(p, 8);
    i1.a_2 ret = i1.b_2.B(q.readStrongBinder());
    q.recycle();
    return ret;
  }

  public final i1.a_2 getModuleVersionRemote(i1.b_2 contextWrapper, String moduleName, int version)
          throws RemoteException {
    Parcel p = C();
    l1.b_2.c(p, contextWrapper);
    p.writeString(moduleName);
    p.writeInt(version);
    Parcel q = B(p, 4);
    i1.a_2 ret = i1.b_2.B(q.readStrongBinder());
    q.recycle();
    return ret;
  }

  public final i1.a_2 getModuleVersionWithTimeout(i1.b_2 contextWrapper, String moduleName, boolean enabled, long timeout)
          throws RemoteException {
    Parcel p = C();
    l1.b_2.c(p, contextWrapper);
    p.writeString(moduleName);
    // The boolean travels as an int, 1 for true and 0 for false, and the timeout follows it as a
    // long.
    p.writeInt(enabled ? 1 : 0);
    p.writeLong(timeout);
    Parcel q = B(p, 7);
    i1.a_2 ret = i1.b_2.B(q.readStrongBinder());
    q.recycle();
    return ret;
  }
}
