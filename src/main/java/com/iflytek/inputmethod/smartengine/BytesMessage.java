/*
 * Holds six byte-array fields and two int32 fields, and converts them to and from protobuf wire
 * format with the nano runtime. reset, computeSerializedSize and writeTo all walk the fields in
 * number order 1 to 8, and mergeFrom reads tags back until the input ends. Every field is written
 * even when it is empty or zero, so a freshly reset message still takes 16 bytes: two bytes per
 * field, a tag byte plus a zero length or value byte.
 */
package com.iflytek.inputmethod.smartengine;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class BytesMessage extends MessageNano {
    public byte[] data;
    public int version;
    public int flags;
    public byte[] keyBytes;
    public byte[] valueBytes;
    public byte[] signature;
    public byte[] iv;
    public byte[] checksum;

    /**
     * Byte fields get the shared empty array rather than null, so the write methods never receive
     * a null array; returns this for chaining.
     */
    public BytesMessage reset() {
        this.data = WireFormatNano.EMPTY_BYTES;
        this.version = 0;
        this.flags = 0;
        this.keyBytes = WireFormatNano.EMPTY_BYTES;
        this.valueBytes = WireFormatNano.EMPTY_BYTES;
        this.signature = WireFormatNano.EMPTY_BYTES;
        this.iv = WireFormatNano.EMPTY_BYTES;
        this.checksum = WireFormatNano.EMPTY_BYTES;
        // -1 marks the cached size as stale, so the next getSerializedSize recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // Field numbers must match writeTo and the tags in mergeFrom; a negative version or flags
        // value is sign-extended to a 10-byte varint.
        int size = CodedOutputByteBufferNano.computeBytesSize(1, this.data);
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.version);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.flags);
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.keyBytes);
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.valueBytes);
        size += CodedOutputByteBufferNano.computeBytesSize(6, this.signature);
        size += CodedOutputByteBufferNano.computeBytesSize(7, this.iv);
        size += CodedOutputByteBufferNano.computeBytesSize(8, this.checksum);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        output.writeBytes(1, this.data);
        output.writeInt32(2, this.version);
        output.writeInt32(3, this.flags);
        output.writeBytes(4, this.keyBytes);
        output.writeBytes(5, this.valueBytes);
        output.writeBytes(6, this.signature);
        output.writeBytes(7, this.iv);
        output.writeBytes(8, this.checksum);
    }

    @Override
    public BytesMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            // A tag is the field number shifted left by 3 plus the wire type, so field 1,
            // length-delimited (type 2), is 10, and field 2, a varint (type 0), is 16.
            int tag = input.readTag();
            switch(tag) {
                // readTag yields 0 at end of input, which ends the merge.
                case 0:
                    return this;
                case 10:
                    this.data = input.readBytes();
                    break;
                case 16:
                    this.version = input.readInt32();
                    break;
                case 24:
                    this.flags = input.readInt32();
                    break;
                case 34:
                    this.keyBytes = input.readBytes();
                    break;
                case 42:
                    this.valueBytes = input.readBytes();
                    break;
                case 50:
                    this.signature = input.readBytes();
                    break;
                case 58:
                    this.iv = input.readBytes();
                    break;
                case 66:
                    this.checksum = input.readBytes();
                    break;
                // Unknown fields are skipped; skipField returns false on an end-group tag, which
                // also stops parsing. A field seen twice keeps its last value.
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    public BytesMessage() {
        this.reset();
    }
}
