package b0;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table read in place, as emoji2's metadata is stored: o is the table's position in
 * the buffer r, a(field) the field's offset from o (0 when absent).
 */
public abstract class FlatTable {
    public int o;
    public Object r;

    protected FlatTable(ByteBuffer buffer, int position) {
        this.r = buffer;
        this.o = position;
    }

    public final int a(int field) {
        ByteBuffer buffer = (ByteBuffer) r;
        // A table starts with a signed int that points back to its vtable. For example, o=100
        // holding 12 puts the vtable at 88.
        int vtable = o - buffer.getInt(o);
        // The first short of the vtable is its size in bytes. Any field at or past that size is
        // absent.
        return field < buffer.getShort(vtable) ? buffer.getShort(vtable + field) : 0;
    }

    /** Position of the first element of the vector in the field at offset, which must be present. */
    protected final int vectorStart(int offset) {
        int position = o + offset;
        // The field holds an offset to the vector. The vector's length int comes first, hence the
        // +4.
        return position + ((ByteBuffer) r).getInt(position) + 4;
    }

    protected final int vectorLength(int offset) {
        int position = o + offset;
        return ((ByteBuffer) r).getInt(position + ((ByteBuffer) r).getInt(position));
    }
}
