package a0;

import app.scoredb.dao.ScopeInterpreter;

/** One emoji of a metadata index: entry index of the list held by the index. */
public final class w_2 {
    private final ScopeInterpreter index;
    private final int entry;

    public w_2(ScopeInterpreter index, int entry) {
        this.index = index;
        this.entry = entry;
    }

    /**
     * The item is looked up again on every call, once each by b and codepointAt.
     */
    public M.F_2 c() {
        // index.parent must be a b0.b_2, or the cast throws ClassCastException.
        return ((b0.b_2) index.parent).item(entry);
    }

    /** Number of codepoints of the emoji's sequence. */
    public int b() {
        return c().codepointsLength();
    }

    public int codepointAt(int position) {
        return c().codepoint(position);
    }
}
