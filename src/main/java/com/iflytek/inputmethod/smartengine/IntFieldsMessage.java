/*
 * Carries five int32 fields and converts them to and from protobuf wire format with the nano
 * runtime; reset, sizing, writing and parsing all list the fields in number order 1 to 5. Each
 * field is always written, even at zero, so a reset message takes 10 bytes, a one-byte tag plus a
 * one-byte zero varint per field.
 */
package com.iflytek.inputmethod.smartengine;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

public final class IntFieldsMessage extends MessageNano {
    public int mode;
    public int startIndex;
    public int endIndex;
    public int offset;
    public int length;

    public IntFieldsMessage reset() {
        this.mode = 0;
        this.startIndex = 0;
        this.endIndex = 0;
        this.offset = 0;
        this.length = 0;
        // -1 forces getSerializedSize to recompute after a reset.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        // A negative value costs 10 varint bytes, so a message with all five fields negative takes
        // 55 bytes.
        int size = CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.startIndex);
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.endIndex);
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.offset);
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.length);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws java.io.IOException {
        output.writeInt32(1, this.mode);
        output.writeInt32(2, this.startIndex);
        output.writeInt32(3, this.endIndex);
        output.writeInt32(4, this.offset);
        output.writeInt32(5, this.length);
    }

    @Override
    public IntFieldsMessage mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        while(true) {
            int tag = input.readTag();
            // Tags are the field number times 8 with varint wire type 0, giving 8, 16, 24, 32 and
            // 40; 0 marks end of input.
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.mode = input.readInt32();
                    break;
                case 16:
                    this.startIndex = input.readInt32();
                    break;
                case 24:
                    this.endIndex = input.readInt32();
                    break;
                case 32:
                    this.offset = input.readInt32();
                    break;
                case 40:
                    this.length = input.readInt32();
                    break;
                default:
                    // Unknown fields are skipped; skipField returning false on an end-group tag
                    // stops parsing.
                    if (!input.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    public IntFieldsMessage() {
        this.reset();
    }
}
