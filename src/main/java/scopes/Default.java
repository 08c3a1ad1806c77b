package scopes;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for CPU and background work. */
public final class Default {
    private Default() {
    }

    /**
     * Read once when the class loads; every caller gets the same dispatcher.
     */
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
}
