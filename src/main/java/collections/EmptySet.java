package collections;

import java.util.Collections;
import java.util.Set;

// The shared empty set (Kotlin's EmptySet object).
public final class EmptySet {
    public static final Set INSTANCE = Collections.emptySet();
}
