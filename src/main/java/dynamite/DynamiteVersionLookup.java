package dynamite;

import android.content.Context;

/**
 * Looks up the versions of loadable modules.
 */
public interface DynamiteVersionLookup {

    /**
     * Returns the version number for module {@code name}.
     *
     * @param context the context to access resources with.
     * @param name label for the module.
     * @param allowLocalFallback flag passed on to the lookup.
     * @return the version number.
     */
    int getModuleVersionOrUpdate(Context context, String name, boolean allowLocalFallback);

    /**
     * Returns the version of a named module included locally.
     *
     * @param context the context to access resources with.
     * @param name label for the module.
     * @return the version number.
     */
    int getLocalModuleVersion(Context context, String name);
}
