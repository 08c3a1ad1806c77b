package dynamite;

import G1.t_2;

import android.content.Context;

/**
 * Loading strategy for named modules; the caller supplies the version lookup used to decide.
 */
public interface ModuleLoader {

    /** Selects how the named module is loaded, using the given version lookup. */
    t_2 loadModule(
            Context context,
            String name,
            DynamiteVersionLookup runtimeVersionUtil);

}
