package t3;

/** Provider of one binding of the hand-wired components. */
public interface a_2 {
    /**
     * Returns Object, so callers cast to the bound type.
     */
    Object get();
}
