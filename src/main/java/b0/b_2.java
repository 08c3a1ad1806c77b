package b0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** emoji2's metadata list (the root table): field 6 is the vector of metadata items. */
public final class b_2 extends FlatTable {
    public b_2(ByteBuffer buffer) {
        super(buffer, rootPosition(buffer));
    }

    private static int rootPosition(ByteBuffer buffer) {
        // This sets the byte order on the shared buffer itself, so every later read is
        // little-endian too.
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer.getInt(buffer.position()) + buffer.position();
    }

    public M.F_2 item(int index) {
        // Each entry is a 4-byte offset, relative to the entry itself. The index must be below the
        // vector length.
        int element = vectorStart(a(6)) + index * 4;
        ByteBuffer buffer = (ByteBuffer) r;
        return new M.F_2(buffer, element + buffer.getInt(element));
    }
}
