// Stands in for the measurement EventParcel.
package p1;

import android.os.Bundle;

public final class v_2 {
    public final String name;
    public final Bundle params;

    public v_2(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
