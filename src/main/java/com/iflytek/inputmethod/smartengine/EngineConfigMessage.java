/*
 * Serializes and parses seven engine settings in the protocol buffer wire format, using the nano
 * runtime. writeTo emits every field on each call, even one that holds its default.
 * computeSerializedSize mirrors that layout byte for byte, so the two must change together.
 * mergeFrom reads tags until the input ends, overwriting the fields it recognizes and skipping the
 * rest.
 */
package com.iflytek.inputmethod.smartengine;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class EngineConfigMessage extends MessageNano {

    public boolean enabled;

    public int maxRetries;

    public int timeoutMs;

    public boolean useCache;

    public boolean useNetwork;

    public long sessionId;

    public boolean verbose;

    public EngineConfigMessage() {
        super();
        // clear() resets the fields to their defaults and sets cachedSize to -1, so a size
        // computed earlier is not reused.
        clear();
    }

    public EngineConfigMessage clear() {
        enabled = false;
        maxRetries = 0;
        timeoutMs = 0;
        useCache = false;
        useNetwork = false;
        sessionId = 0L;
        cachedSize = -1;
        verbose = false;
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {

        // Each tag is the field number shifted left by three with wire type 0 (varint), so 8 is
        // field 1. A boolean is written as a single 0 or 1 byte.
        int a = enabled ? 1 : 0;
        output.writeRawVarint32(8);
        output.writeRawVarint32(a);

        output.writeInt32(2, maxRetries);
        output.writeInt32(3, timeoutMs);
        a = useCache ? 1 : 0;
        output.writeRawVarint32(32);
        output.writeRawVarint32(a);

        a = useNetwork ? 1 : 0;
        output.writeRawVarint32(40);
        output.writeRawVarint32(a);

        // Tag 48 is field 6. The session id is written as a 64-bit varint, so a negative id takes
        // ten bytes.
        long l = sessionId;
        output.writeRawVarint32(48);
        output.writeRawVarint64(l);
        a = verbose ? 1 : 0;
        output.writeRawVarint32(56);
        output.writeRawVarint32(a);
    }

    @Override
    public int computeSerializedSize() {
        // Tag 8 fits in one varint byte and a boolean value in one more, giving 2 bytes. The same
        // sum applies to tags 32, 40 and 56.
        int size = CodedOutputByteBufferNano.computeRawVarint32Size(8) + 1;
        size += CodedOutputByteBufferNano.computeInt32Size(2, maxRetries);
        size += CodedOutputByteBufferNano.computeInt32Size(3, timeoutMs);
        size += CodedOutputByteBufferNano.computeRawVarint32Size(32) + 1;
        size += CodedOutputByteBufferNano.computeRawVarint32Size(40) + 1;
        long l = sessionId;
        // varint64 编码长度
        int varintSize = 8;
        if ((~0x7fL & l) == 0L) {
            varintSize = 1;
        } else if ((~0x3fffL & l) == 0L) {
            varintSize = 2;
        } else if ((~0x1fffffL & l) == 0L) {
            varintSize = 3;
        } else if ((~0xfffffffL & l) == 0L) {
            varintSize = 4;
        } else if ((~0x7ffffffffL & l) == 0L) {
            varintSize = 5;
        } else if ((~0x3ffffffffffL & l) == 0L) {
            varintSize = 6;
        } else if ((~0x1ffffffffffffL & l) == 0L) {
            varintSize = 7;
        } else if ((~0xffffffffffffffL & l) != 0L) {
            varintSize = (0x8000000000000000L & l) == 0L ? 9 : 10;
        }
        size += CodedOutputByteBufferNano.computeRawVarint32Size(48) + varintSize;
        size += CodedOutputByteBufferNano.computeRawVarint32Size(56) + 1;
        return size;
    }

    @Override
    public EngineConfigMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {

        int tag;
        while (true) {
            tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of the input, which ends the merge.
                case 0:
                    return this;
                case 8:
                    enabled = input.readBool();
                    break;
                case 16:
                    maxRetries = input.readInt32();
                    break;
                case 24:
                    timeoutMs = input.readInt32();
                    break;
                case 32:
                    useCache = input.readBool();
                    break;
                case 40:
                    useNetwork = input.readBool();
                    break;
                case 48:
                    sessionId = input.readInt64();
                    break;
                case 56:
                    verbose = input.readBool();
                    break;
                default:
                    // skipField returns false on an end-group tag, which also stops the merge; any
                    // other unknown field is skipped and reading continues.
                    if (!input.skipField(tag)) {
                        return this;
                    } else {
                        break;
                    }
            }
        }
    }

}
