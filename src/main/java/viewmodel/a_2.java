package viewmodel;

/** The empty creation extras. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Nothing here adds to this instance's map, so every get returns null.
     */
    public static final b_2 b = new b_2();
}
