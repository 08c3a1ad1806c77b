// Stands in for Play services' ObjectWrapper: a Binder carrying an object; B turns a received binder back into an IObjectWrapper.
package i1;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder implements a_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static a_2 B(IBinder binder) {
        if (binder == null) {
            return null;
        }
        Object local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder from another process is only a handle: its object stays over there.
        return local instanceof a_2 ? (a_2) local : () -> binder;
    }
}
