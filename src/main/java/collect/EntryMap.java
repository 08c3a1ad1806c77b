package collect;

import java.util.HashMap;

/** A map filled from keys and values laid out in turn in one array. */
public final class EntryMap extends HashMap<Object, Object> {
    public static EntryMap create(int size, Object[] keysAndValues, Object unused) {
        EntryMap map = new EntryMap();
        // size counts pairs, so the array needs at least 2*size entries. A repeated key keeps its
        // last value.
        for (int i = 0; i < size; i++) {
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map;
    }
}
