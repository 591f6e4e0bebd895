/*
 * Wraps an optional nested CloudRequestMessage and two int32 fields, status and count, in protobuf
 * nano wire format. The nested message is written as length-delimited field 1, and only when it is
 * not null; status and count are always written. Sizing must run before writing, because writeTo
 * takes the nested length from the cached size that computeSerializedSize fills in through
 * getSerializedSize.
 */
package com.iflytek.inputmethod.smartengine;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class PayloadMessage extends MessageNano {
    public CloudRequestMessage payload;
    public int status;
    public int count;

    public PayloadMessage reset() {
        this.payload = null;
        this.status = 0;
        this.count = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (this.payload != null) {
            // 字段 1 的 tag 长度 + 长度前缀 + 消息体
            size += CodedOutputByteBufferNano.computeRawVarint32Size(8);
            int payloadSize = this.payload.getSerializedSize();
            size += payloadSize + CodedOutputByteBufferNano.computeRawVarint32Size(payloadSize);
        }

        size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.count);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (this.payload != null) {
            // 10 is field 1 with wire type 2 (1 << 3 | 2); the payload's byte length follows it.
            output.writeRawVarint32(10);
            output.writeRawVarint32(payload.getCachedSize());
            this.payload.writeTo(output);
        }

        output.writeInt32(2, this.status);
        output.writeInt32(3, this.count);
    }

    @Override
    public PayloadMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    // An existing payload is reused, so a repeated field 1 merges into it rather
                    // than replacing it.
                    if (this.payload == null) {
                        this.payload = new CloudRequestMessage();
                    }

                    input.readMessage(this.payload);
                    break;
                case 16:
                    this.status = input.readInt32();
                    break;
                case 24:
                    this.count = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped; skipField returning false ends parsing.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    public PayloadMessage() {
        this.reset();
    }
}
