package keys;

import java.util.Map;

/**
 * The view-model classes the component provides, keyed by class name so that the classes
 * themselves are loaded only when asked for.
 */
public final class LazyKeyMap {
    public final Map<Object, Object> byName;

    public LazyKeyMap(Map<Object, Object> byName) {
        this.byName = byName;
    }

    public final boolean contains(Class modelClass) {
        // The lookup is by name, so a class from another loader with the same name matches too.
        return this.byName.containsKey(modelClass.getName());
    }
}
