// Stands in for Play services' BaseGmsClient (t: the features every client asks for; none here).
package d1;

import com.google.android.gms.common.Feature;

public final class b_2 {
    public static final Feature[] t = new Feature[0];

    private b_2() {
    }
}
