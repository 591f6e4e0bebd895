/*
 * Protocol-buffer nano message with int32 fields 1 and 2, bytes fields 3 to 5, and an optional
 * nested IntFieldsMessage as field 6. Every int and bytes field is written even at its default,
 * while detail is written only when set. The constructor runs clear, so a new instance starts with
 * zeros, empty arrays and no detail.
 */
package com.iflytek.inputmethod.smartengine;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class CloudRequestMessage extends MessageNano {

    public int type;
    public int flag;
    public byte[] payload;
    public byte[] context;
    public byte[] extra;
    public IntFieldsMessage detail;

    public CloudRequestMessage clear() {
        this.type = 0;
        this.flag = 0;
        this.payload = WireFormatNano.EMPTY_BYTES;
        this.context = WireFormatNano.EMPTY_BYTES;
        this.extra = WireFormatNano.EMPTY_BYTES;
        this.detail = null;
        // -1 marks the cached size stale so the next getSerializedSize recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.flag);
        size += CodedOutputByteBufferNano.computeBytesSize(3, this.payload);
        size += CodedOutputByteBufferNano.computeBytesSize(4, this.context);
        size += CodedOutputByteBufferNano.computeBytesSize(5, this.extra);
        if (this.detail != null) {
            // A nested field costs its tag, a varint length prefix and the nested message's own
            // serialized size.
            int tagSize = CodedOutputByteBufferNano.computeRawVarint32Size(48);
            int detailSize = this.detail.getSerializedSize();
            size += CodedOutputByteBufferNano.computeRawVarint32Size(detailSize) + detailSize + tagSize;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        output.writeInt32(1, this.type);
        output.writeInt32(2, this.flag);
        output.writeBytes(3, this.payload);
        output.writeBytes(4, this.context);
        output.writeBytes(5, this.extra);
        if (this.detail != null) {
            // 50 is field 6 with wire type 2 (6 << 3 | 2). The length comes from
            // detail.getCachedSize, so getSerializedSize must have run on this message first, as
            // it does inside computeSerializedSize, or the prefix is stale.
            output.writeRawVarint32(50);
            output.writeRawVarint32(this.detail.getCachedSize());
            this.detail.writeTo(output);
        }
    }

    @Override
    public CloudRequestMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        for (;;) {
            // Each tag is field number << 3 | wire type, e.g. 26 is field 3, length-delimited; a
            // tag of 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.type = input.readInt32();
                    break;
                case 16:
                    this.flag = input.readInt32();
                    break;
                case 26:
                    this.payload = input.readBytes();
                    break;
                case 34:
                    this.context = input.readBytes();
                    break;
                case 42:
                    this.extra = input.readBytes();
                    break;
                default:
                    // Unknown fields are skipped; skipField returning false, on an end-group tag,
                    // stops parsing.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
                case 50:
                    // A repeated field 6 merges into the existing detail instead of replacing it.
                    if (this.detail == null) {
                        this.detail = new IntFieldsMessage();
                    }
                    input.readMessage(this.detail);
                    break;
            }
        }
    }

    public CloudRequestMessage() {
        clear();
    }
}
