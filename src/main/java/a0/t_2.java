package a0;

import android.util.SparseArray;

/** A node of the emoji trie: children by codepoint; data is set where a sequence ends. */
public final class t_2 {
    private final SparseArray<t_2> children;
    public w_2 data;

    public t_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Puts the emoji's codepoints start..end below this node. */
    public void a(w_2 emoji, int start, int end) {
        int codepoint = emoji.codepointAt(start);
        t_2 node = children.get(codepoint);
        if (node == null) {
            node = new t_2(1);
            children.put(codepoint, node);
        }
        // end is the index of the last codepoint, inclusive. For a two-codepoint emoji, a(e, 0, 1)
        // sets data on the second node.
        if (end > start) {
            node.a(emoji, start + 1, end);
        } else {
            // A later emoji with the same sequence replaces this one.
            node.data = emoji;
        }
    }
}
