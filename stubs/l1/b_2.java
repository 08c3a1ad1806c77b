// Stands in for Play services' parcel codec (c: writes an interface as its binder, or null).
package l1;

import android.os.IInterface;
import android.os.Parcel;

public final class b_2 {
    private b_2() {
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
