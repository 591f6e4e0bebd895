/*
 * Holds one protobuf-nano message of ten fields and converts it to and from the wire format.
 * writeTo emits the fields in field-number order. computeSerializedSize must add up exactly the
 * bytes writeTo produces, and mergeFrom reads tags back into the same fields, so a new field has
 * to be added to all three methods and to clear. Every scalar and the payload are written even
 * when zero or empty, while null entries of chunks are skipped when writing and when sizing.
 */
package com.iflytek.inputmethod.smartengine;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EngineRequest extends MessageNano {
    /**
     * Field 1, length-delimited; clear sets it to the shared empty array, so it is not null after
     * construction.
     */
    public byte[] payload;

    public int sessionId;

    public int startTime;

    public int endTime;

    public int pointCount;

    public int width;

    public int height;

    public int orientation;

    /**
     * Repeated field 9: each non-null element becomes its own tag-74 entry, so a null slot is
     * dropped after a round trip.
     */
    public byte[][] chunks;

    public int flags;

    public EngineRequest() {
        clear();
    }
    public EngineRequest clear() {
        payload = WireFormatNano.EMPTY_BYTES;
        sessionId = 0;
        startTime = 0;
        endTime = 0;
        pointCount = 0;
        width = 0;
        height = 0;
        orientation = 0;
        chunks = WireFormatNano.EMPTY_BYTES_ARRAY;
        // The inherited cache marker is set to -1, so the size is recomputed the next time it is
        // asked for.
        cachedSize = -1;
        flags = 0;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        output.writeBytes(1, payload);
        output.writeInt32(2, sessionId);
        output.writeInt32(3, startTime);
        output.writeInt32(4, endTime);
        output.writeInt32(5, pointCount);
        output.writeInt32(6, width);
        output.writeInt32(7, height);
        output.writeInt32(8, orientation);
        // Elements are written one by one under the same field number rather than as a single
        // block; that is the format mergeFrom's case 74 reads back.
        if (chunks != null && chunks.length > 0) {
            for (int i = 0; i < chunks.length; i++) {
                byte[] element = chunks[i];
                if (element != null) {
                    output.writeBytes(9, element);
                }
            }
        }
        output.writeInt32(10, flags);
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        size += CodedOutputByteBufferNano.computeBytesSize(1, payload);
        size += CodedOutputByteBufferNano.computeInt32Size(2, sessionId);
        size += CodedOutputByteBufferNano.computeInt32Size(3, startTime);
        size += CodedOutputByteBufferNano.computeInt32Size(4, endTime);
        size += CodedOutputByteBufferNano.computeInt32Size(5, pointCount);
        size += CodedOutputByteBufferNano.computeInt32Size(6, width);
        size += CodedOutputByteBufferNano.computeInt32Size(7, height);
        size += CodedOutputByteBufferNano.computeInt32Size(8, orientation);
        if (chunks != null && chunks.length > 0) {
            int dataSize = 0;
            int arrayCount = 0;
            for (int i = 0; i < chunks.length; i++) {
                byte[] element = chunks[i];
                if (element != null) {
                    arrayCount++;
                    // Each element costs a varint length prefix plus its bytes; e.g. a 200-byte
                    // element needs a 2-byte prefix, giving 202.
                    dataSize += CodedOutputByteBufferNano.computeRawVarint32Size(element.length)
                            + element.length;
                }
            }
            size += dataSize;
            // The tag for field 9 with wire type 2 is 74, which fits in one varint byte, so one
            // byte per non-null element covers all of their tags.
            size += arrayCount;
        }
        size += CodedOutputByteBufferNano.computeInt32Size(10, flags);
        return size;
    }

    @Override
    public EngineRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type: field 2 as a
            // varint gives 16, and field 1 length-delimited gives 10. A tag of 0 means the input
            // has ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    payload = input.readBytes();
                    break;
                case 16:
                    sessionId = input.readInt32();
                    break;
                case 24:
                    startTime = input.readInt32();
                    break;
                case 32:
                    endTime = input.readInt32();
                    break;
                case 40:
                    pointCount = input.readInt32();
                    break;
                case 48:
                    width = input.readInt32();
                    break;
                case 56:
                    height = input.readInt32();
                    break;
                case 64:
                    orientation = input.readInt32();
                    break;
                case 74: {
                    // Counts the run of consecutive tag-74 entries ahead, so the array grows only
                    // once; elements already present are kept and the new ones are appended after
                    // them.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
                    int i = chunks == null ? 0 : chunks.length;
                    byte[][] newArray = new byte[i + arrayLength][];
                    if (i != 0) {
                        System.arraycopy(chunks, 0, newArray, 0, i);
                    }
                    // Inside the loop readTag consumes the next tag-74. The last element is read
                    // after the loop, so the tag that follows the run is left for the outer
                    // readTag.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readBytes();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readBytes();
                    chunks = newArray;
                    break;
                }
                case 80:
                    flags = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped and discarded; when skipField returns false, the
                    // merge stops and returns the message as read so far.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
