/*
 * Reads a FlatBuffers-style table header: init finds the table's vtable in the buffer and records
 * its length, and getSlot then reads entries from that vtable.
 */
package buffers;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Utf8;

public abstract class Table {
    public int position;
    public Object buffer;
    public int vtableLength;
    public int vtableOffset;

    public Table() {
        // Creates the shared default instance on first use.
        Utf8.getDefault();
    }

    // Returns the vtable entry at the given offset, or 0 when it lies past the vtable.
    public final int getSlot(int i) {
        if (i < this.vtableLength) {
            return ((ByteBuffer) this.buffer).getShort(this.vtableOffset + i);
        }
        return 0;
    }

    public final void init(int i, ByteBuffer bb) {
        this.buffer = bb;
        int internalOffset = 0;
        if (bb != null) {
            this.position = i;
            // The int stored at the table position is subtracted from the position, so position
            // 100 holding 12 puts the vtable at 88.
            this.vtableOffset = i - bb.getInt(i);
            internalOffset = ((ByteBuffer) this.buffer).getShort(this.vtableOffset);
        } else {
            this.position = 0;
            this.vtableOffset = 0;
        }
        // With a null buffer this stays 0, so getSlot returns 0 for every non-negative offset.
        this.vtableLength = internalOffset;
    }
}
