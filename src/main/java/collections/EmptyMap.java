package collections;

import java.util.Collections;
import java.util.Map;

// The shared empty map (Kotlin's EmptyMap object).
public final class EmptyMap {
    public static final Map INSTANCE = Collections.emptyMap();
}
