package entry;

import generated.ComponentSource;

/** Reaches a component through its holder and checks it is of the wanted type. */
public final class EntryPoints {
    private EntryPoints() {
    }

    public static Object get(Object holder, Class entryPoint) {
        Object component = holder instanceof ComponentSource ? ((ComponentSource) holder).generatedComponent() : holder;
        // Throws ClassCastException when the component lacks the interface. A null component comes
        // back as null.
        return entryPoint.cast(component);
    }
}
