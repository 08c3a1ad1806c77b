package functions;

/**
 * A deferred value or action, asked for with get().
 */
public interface Supplier {
    /**
     * PreferenceClick calls this on every tap, so each tap gets a fresh result.
     */
    Object get();
}
