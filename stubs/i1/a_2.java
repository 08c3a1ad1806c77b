// Stands in for Play services' IObjectWrapper (an object passed across Binder calls).
package i1;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
