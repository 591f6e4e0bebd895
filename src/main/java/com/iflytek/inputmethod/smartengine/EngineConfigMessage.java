package com.iflytek.inputmethod.smartengine;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.b_2;

/**
 * Every field is written on each call, even when it holds its default value.
 */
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
    public void writeTo(CodedOutputByteBufferNano output) throws b_2 {

        // Tag 8 is field 1 as a varint; 32, 40, 48 and 56 are fields 4 to 7.
        int a = enabled ? 1 : 0;
        output.g(8);
        output.f(a);

        output.e(2, maxRetries);
        output.e(3, timeoutMs);
        a = useCache ? 1 : 0;
        output.g(32);
        output.f(a);

        a = useNetwork ? 1 : 0;
        output.g(40);
        output.f(a);

        long l = sessionId;
        output.g(48);
        output.h(l);
        a = verbose ? 1 : 0;
        output.g(56);
        output.f(a);
    }

    @Override
    public int computeSerializedSize() {
        // Size of one tag plus one byte for the boolean; it must match writeTo field for field.
        int size = CodedOutputByteBufferNano.c(8) + 1;
        size += CodedOutputByteBufferNano.b(2, maxRetries);
        size += CodedOutputByteBufferNano.b(3, timeoutMs);
        size += CodedOutputByteBufferNano.c(32) + 1;
        size += CodedOutputByteBufferNano.c(40) + 1;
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
        size += CodedOutputByteBufferNano.c(48) + varintSize;
        size += CodedOutputByteBufferNano.c(56) + 1;
        return size;
    }

    @Override
    public EngineConfigMessage mergeFrom(CodedInputByteBufferNano input) {

        int tag;
        while (true) {
            // Tag 0 means end of input; unknown tags are skipped until skipping fails.
            tag = input.h();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    enabled = input.b();
                    break;
                case 16:
                    maxRetries = input.g();
                    break;
                case 24:
                    timeoutMs = input.g();
                    break;
                case 32:
                    useCache = input.b();
                    break;
                case 40:
                    useNetwork = input.b();
                    break;
                case 48:
                    sessionId = input.d();
                    break;
                case 56:
                    verbose = input.b();
                    break;
                default:
                    if (!input.i(tag)) {
                        return this;
                    } else {
                        break;
                    }
            }
        }
    }

}
