package flatbuffer;

import java.nio.ByteBuffer;

// Written from its caller app.speech.TrackInfo (only the members it uses).
public class TableReader {
    public int position;
    public ByteBuffer buffer;

    /** Offset of the field at vtableOffset in this table's vtable, or 0 when it is absent. */
    public int offset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return vtableOffset < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + vtableOffset) : 0;
    }
}
