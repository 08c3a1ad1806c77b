package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;
import java.util.Map;

/** Creation extras whose entries sit in a map the subclasses fill. */
public class b_2 extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> a = new LinkedHashMap<>();

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        // Unchecked cast: a value stored under the wrong key type fails only where it is used. A
        // missing key gives null.
        return (T) this.a.get(key);
    }
}
