package M;

import java.nio.ByteBuffer;

/** One emoji's metadata item: field 4 is its id, field 16 its vector of codepoints. */
public final class F_2 extends b0.FlatTable {
    public F_2(ByteBuffer buffer, int position) {
        super(buffer, position);
    }

    public int codepointsLength() {
        // An offset of 0 means the vector is absent, and an absent vector counts as zero
        // codepoints.
        int offset = a(16);
        return offset != 0 ? vectorLength(offset) : 0;
    }

    public int codepoint(int index) {
        // Each codepoint is a 4-byte int, so index 2 is read at the vector start plus 8. Callers
        // keep index below codepointsLength().
        return ((ByteBuffer) r).getInt(vectorStart(a(16)) + index * 4);
    }
}
