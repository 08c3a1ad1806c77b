package collections;

import java.util.Collections;
import java.util.List;

// The shared empty list (Kotlin's EmptyList object).
public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
