// Stands in for the measurement parcel that carries a Bundle.
package p1;

import android.os.Bundle;

public final class g_2 {
    public final Bundle a;

    public g_2(Bundle bundle) {
        this.a = bundle;
    }
}
