/*
 * Turns protobuf-nano wire data from the input engine into pooled SmartResult objects and a
 * SmartResultElement. parse runs a tag loop over the top-level message and hands each nested field
 * to a parse* helper. Each helper reads a varint length, turns it into an absolute end position
 * and reads tags until it lands there. Strings are decoded straight from dataBuffer as
 * little-endian UTF-16, so parse must set dataBuffer and dataLength before any helper runs. Cloud
 * data gathered in candidateResults, cloudIndex and cloudFlags is merged into the element only at
 * the end-of-data tag, and reset then clears it; parseWithCands reuses the loop to fill a caller's
 * array instead.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.iflytek.inputmethod.smart.api.entity.PinyinDisplayInfo;
import com.iflytek.inputmethod.smart.api.entity.SmartResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.entity.SmartResultType;
import com.iflytek.inputmethod.smart.api.util.EngineUtils;

import java.io.IOException;
import java.util.ArrayList;


public class SmartResultParser {

    private static final String TAG = "InputResultParser";

    /**
     * Pool from which parse takes a fresh PinyinDisplayInfo on each call that supplies an element;
     * parseElementInfo and the top-level pinyin-display field write into that object.
     */
    public PinyinDisplayInfoPool dictionary;

    /**
     * Supplies every SmartResult this parser creates: candidate words, cloud entries and
     * search-scene entries.
     */
    public SmartResultPool resultFactory;

    /**
     * pageCount, isComplete and status are set from top-level varint fields 3, 6 and 5; reset
     * leaves them alone, so they keep the last values read.
     */
    public int pageCount;
    public boolean isComplete;
    public int status;

    /**
     * Returned by parse when the end tag is reached; reset sets it back to 0.
     */
    public int resultCode;
    public long timestamp;
    public String pinyinDisplay;
    public PinyinDisplayInfo pinyinInfo;

    /**
     * dataLength and dataBuffer hold the array and size given to parse; the read helpers index
     * dataBuffer with the stream position, which works because the stream starts at offset 0 of
     * the same array.
     */
    public int dataLength;
    public byte[] dataBuffer;
    /**
     * Scratch builder reused by every decodeString call, which empties it first; the String it
     * returns is what callers keep.
     */
    public StringBuilder stringBuilder = new StringBuilder();

    /**
     * cloudIndex and cloudFlags come from the cloud record in the candidates message
     * (parseCandidate with isCloud true); at the end tag they select which candidateResults entry
     * becomes the element's cloud result.
     */
    public int cloudIndex;
    public int cloudFlags;
    /**
     * Entries of top-level field 2, kept in wire order so cloudIndex can address them.
     */
    public ArrayList<SmartResult> candidateResults;
    /**
     * Search-scene entries with a non-empty word, appended to the element at the end tag.
     */
    public ArrayList<SmartResult> searchSceneResults;

    /**
     * Scratch array for the tail chars in decodeString.
     */
    public char[] charBuffer = new char[128];
    /**
     * While non-null (only inside parseWithCands), candidate words are stored here by index and
     * fields that feed the element are skipped; candWordCount and candCount report the counts.
     */
    public SmartResult[] candArray;
    public int candWordCount;
    public int candCount;

    /**
     * candArray starts null, so parse works in element mode by default; cloudIndex is 0 until the
     * first reset sets it to -1.
     */
    public SmartResultParser(PinyinDisplayInfoPool dictionary, SmartResultPool resultFactory) {
        this.dictionary = dictionary;
        this.resultFactory = resultFactory;
        candidateResults = new ArrayList<>(8);
        searchSceneResults = new ArrayList<>(12);

        candArray = null;
        candCount = 0;
        candWordCount = 0;
    }

    public void init(Context context) {
    }

    /**
     * The result is recycled before any check, so a null message, payload or detail leaves it
     * cleared. Otherwise the bytes are decoded for word and pinyin, and the code too unless bit
     * 8192 of the location is set. The integer fields are copied, narrowing most to short.
     */
    public void fillResult(PayloadMessage message, SmartResult result) {
        result.doRecycle();
        if (message == null) {
            return;
        }

        CloudRequestMessage cloudMessage = message.payload;
        if (cloudMessage == null) {
            return;
        }

        IntFieldsMessage intMessage = cloudMessage.detail;
        if (intMessage == null) {
            return;
        }

        // endIndex is narrowed to short once and used both for the location and for the flag-bit
        // tests below.
        final short wordLocation = (short) intMessage.endIndex;
        result.setWord(decodeBytes(cloudMessage.extra));

        // Pinyin is set only when its bytes are present, so a recycled result keeps whatever
        // doRecycle left for it.
        if (cloudMessage.payload.length > 0) {
            result.setPinyin(decodeBytes(cloudMessage.payload));
        }

        result.setWordContext((short) intMessage.startIndex);
        result.setWordFlagInfo(intMessage.mode);
        result.setOriginFlagInfo(intMessage.mode);
        result.setWordLocation(wordLocation);
        result.setWordValue((short) intMessage.offset);
        result.setWordPad((short) intMessage.length);
        result.setType(0);

        final String code = (EngineUtils.containsValue(wordLocation, 8192))
                ? "" : decodeBytes(cloudMessage.context);
        result.setCode(code);

        if (EngineUtils.containsValue(wordLocation, 16384)) {
            String word = result.getWord();
            if (!TextUtils.isEmpty(word)) {
                char[] cs = word.toCharArray();
                Character.codePointAt(cs, 0, cs.length);
            }
        } else if (EngineUtils.containsValue(wordLocation, 4)) {
            final String word = result.getWord();
            if (Logger.isEnabled()) {
                Logger2.debug("word = ", word, TAG);
            }

            // A word of two or more chars that starts with a full-width comma, ideographic full
            // stop, full-width exclamation mark or full-width question mark gets a filtered form
            // from EngineUtils stored beside the original word.
            if (!TextUtils.isEmpty(word) && word.length() > 1) {
                char firstChar = word.charAt(0);
                if ('\uff0c' == firstChar || '\u3002' == firstChar || '\uff01' == firstChar || '\uff1f' == firstChar) {
                    String filterWord = EngineUtils.getFilterWord(word);
                    result.setFilteredWord(filterWord);
                    if (Logger.isEnabled()) {
                        Logger2.debug("filteredWord = ", filterWord, TAG);
                    }
                }
            }
        }
    }

    /**
     * Decodes the first valueSize bytes of buffer.
     */
    public String decodeBytesWithLength(byte[] buffer, int valueSize) {
        return decodeString(buffer, 0, valueSize);
    }

    /**
     * Decodes the whole array from offset 0.
     */
    public String decodeBytes(byte[] buffer) {
        return decodeBytesWithLength(buffer, buffer.length);
    }

    // Little-endian UTF-16 data; a 4-byte group accepted by ChineseTextUtils is taken as one code point,
    // everything else is read as single 2-byte chars.
    public String decodeString(byte[] buffer, int offset, int size) {
        // Clearing the shared builder here means the string from an earlier call is never mixed
        // into this one.
        stringBuilder.delete(0, stringBuilder.length());

        // Each pass reads four bytes as one little-endian int. For example, bytes 41 00 42 00 have
        // a zero second byte, so only char 0x0041 is appended and the offset moves by 2; the next
        // pass starts at 42 00.
        while (size >= 4) {
            int codePoint = (((int)buffer[offset+3] & 0xff) << 24)
                    | (((int)buffer[offset+2] & 0xff) << 16 )
                    | (((int)buffer[offset+1] & 0xff) << 8 )
                    | ((int)buffer[offset+0] & 0xff);

            // In the fallback case only two bytes are consumed, so the following pair is read
            // again as the start of a new four-byte group. A surrogate pair such as 3D D8 00 DE
            // gives 0xDE00D83D, which is no valid code point, so its two halves are appended one
            // by one.
            if ((buffer[offset+1] == 0) || (codePoint >>> 16) ==0
                    || !Character.isValidCodePoint(codePoint)
                    || !ChineseTextUtils.isChineseCodePoint(codePoint)) {
                int charCode = (((int)buffer[offset+1] & 0xff) << 8 | (int)buffer[offset] & 0xff);
                stringBuilder.append((char)charCode);
                offset += 2;
                size -= 2;
                continue;
            }

            stringBuilder.appendCodePoint(codePoint);
            // With exactly four bytes left this is the same as falling out of the loop, since size
            // would reach 0 and no tail would remain.
            if (size == 4) {
                return stringBuilder.toString();
            }

            offset += 4;
            size -= 4;
        }

        // At most three bytes remain here, so there is at most one tail char; an odd final byte is
        // dropped.
        int charLength = size / 2;
        if(charLength != 0){
            char[] chars = charBuffer;
            for (int I =0; I < charLength;){
                chars[I++] = (char) (((char)((int)buffer[offset+1] & 0xff) << 8) |
                        (char)((int)buffer[offset] & 0xff));
                offset += 2;
            }

            String res = new String(chars, 0, charLength);
            stringBuilder.append(res);
        }

        return stringBuilder.toString();
    }

    /**
     * Uses the same little-endian byte order as decodeString, without the four-byte grouping. It
     * returns null when fewer than two bytes are given, and a new array otherwise.
     */
    public char[] decodeChars(byte[] buffer, int offset, int size) {
        int charCount = size / 2;
        if (charCount == 0) {
            return null;
        }

        char[] result = new char[charCount];
        for (int I = 0; I < charCount; I++){
            result[I] = (char) (((char)((int)buffer[offset+1] & 0xff) << 8) |
                    (char)((int)buffer[offset] & 0xff));
            offset += 2;
        }
        return result;
    }

    /**
     * Reads the varint length, decodes that many bytes from dataBuffer at the current position,
     * then skips them so the stream stays aligned with what was decoded. It returns "" for a zero
     * length and for a length past dataLength; in the second case the bytes are not skipped.
     */
    public String readString(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        String value = "";
        int sz = input.readInt32();
        int pos = input.getPosition();
        if (sz > (dataLength - pos)) {
            return value;
        }

        if (sz > 0) {
            value = decodeString(dataBuffer, pos, sz);
            input.skipRawBytes(sz);

            return value;
        }
        return value;
    }

    /**
     * Same length check as readString, but gives null instead of an empty value.
     */
    public char[] readChars(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        int sz = input.readInt32();
        int pos = input.getPosition();
        if (sz > (dataLength - pos)) {
            return null;
        }

        if (sz > 0) {
            char[] value = decodeChars(dataBuffer, pos, sz);
            input.skipRawBytes(sz);

            return value;
        }
        return null;
    }

    /**
     * Moves past a length-prefixed field without decoding it, so fields this parser ignores keep
     * the stream aligned.
     */
    public void skipString(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
        int sz = input.readInt32();
        int pos = input.getPosition();
        if (sz > (dataLength - pos)) {
            return;
        }

        if (sz > 0) {
            input.skipRawBytes(sz);
        }
    }

    /**
     * Returns the resultCode seen at the end tag, the resultCode at an end-group tag, or -1 on an
     * IOException; only the end-tag path calls reset. When candArray is null, soso must be
     * non-null, because case 0 writes to it. parseWithCands is the caller that passes null, and in
     * that mode case 0 leaves soso alone.
     */
    public int parse(byte[] data, int size, SmartResultElement soso) {
        if (soso != null) {
            pinyinInfo = dictionary.obtain();
        }

        dataBuffer = data;
        dataLength = size;
        com.google.protobuf.nano.CodedInputByteBufferNano input = com.google.protobuf.nano.CodedInputByteBufferNano.newInstance(data, 0, size);
        try {
            while (true) {
                // readTag gives 0 at the end of the data. Each tag is field << 3 | wire type; for
                // example 82 = 10 << 3 | 2 is field 10 length-delimited and 96 = 12 << 3 | 0 is
                // field 12 varint.
                int tag = input.readTag();
                if (Logger.isEnabled()) {
                    Logger2.debug(TAG, "tag=" + tag);
                }

                switch (tag) {
                    case 0: {
                        if (!hasCandArray()) {
                            soso.pinyinInfo = pinyinInfo;
                            soso.hasCloudResult = false;
                            // Bit 4 of cloudFlags means a cloud pick. For example, cloudFlags 5
                            // with cloudIndex 1 and two parsed cloud entries promotes the second
                            // entry: it gets position 0, cloud type 0, its original flags saved
                            // and the merged cloud flag set.
                            if ((cloudFlags & 4) > 0) {
                                int idx = cloudIndex;
                                int sz = candidateResults.size();
                                if (sz > idx) {
                                    SmartResult sr = candidateResults.get(idx);
                                    sr.mCloudType = 0;
                                    sr.setOriginFlagInfo(sr.getInfo().getFlagInfo());
                                    int flag = SmartResultType.mergeCloud(16777216, 805306368);
                                    sr.setWordFlagInfo(flag);
                                    sr.setType(0);
                                    sr.mPosition = 0;

                                    soso.cloudResults.add(sr);
                                    soso.hasCloudResult = true;
                                }
                            }

                            if (searchSceneResults.size() > 0) {
                                soso.searchSceneResults.addAll(searchSceneResults);
                            }
                        }

                        // Captured first because reset sets resultCode to 0.
                        int code = resultCode;
                        this.reset();
                        return code;
                    }
                    case 10: {
                        if (hasCandArray()) {
                            input.skipField(10);
                        } else {
                            this.parseElement(input, soso);
                        }
                        break;
                    }
                    // The tag is passed on so the repeated-field helper can count consecutive
                    // entries with the same tag.
                    case 18: {
                        if (hasCandArray()) {
                            input.skipField(18);
                        } else {
                            this.parseCloudResults(input, soso, tag);
                        }
                        break;
                    }
                    case 24: {
                        pageCount = input.readInt32();
                        break;
                    }
                    case 32: {
                        resultCode = input.readInt32();
                        break;
                    }
                    case 40: {
                        status = input.readInt32();
                        break;
                    }
                    case 48: {
                        isComplete = input.readBool();
                        break;
                    }
                    case 58: {
                        if (hasCandArray()) {
                            input.skipField(58);
                        } else {
                            pinyinDisplay = readString(input);
                            pinyinInfo.setPinyinDisplay(pinyinDisplay);
                        }
                        break;
                    }
                    // Fields 8 and 9 are read past as strings.
                    case 66:
                    case 74: {
                        skipString(input);
                        break;
                    }
                    // Candidates are parsed in both modes; parseCandidates itself picks candArray
                    // or the element.
                    case 82: {
                        this.parseCandidates(input, soso);
                        break;
                    }
                    case 88: {
                        timestamp = input.readInt64();
                        break;
                    }
                    case 96: {
                        if (soso != null) {
                            soso.extraInfo = input.readInt32();
                        }
                        break;
                    }
                    case 106: {
                        if (hasCandArray()) {
                            input.skipField(106);
                        } else {
                            this.parseSearchScenes(input, soso, tag);
                        }
                        break;
                    }
                    default: {
                        // skipField returns false on an end-group tag; parsing stops there without
                        // reset.
                        if (!input.skipField(tag)) {
                            return resultCode;
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Truncated or malformed data ends here; collected state is not reset and the caller
            // gets -1.
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * The counts are zeroed and the array is installed only for the length of one parse call; the
     * array must have room for every candidate word. parse's return value is dropped. Only the two
     * counts come back, for example {5, 12} for five words in an array and a reported total of 12.
     */
    public int[] parseWithCands(byte[] data, int size, SmartResult[] array) {
        candCount = 0;
        candWordCount = 0;

        this.candArray = array;

        this.parse(data, size, null);

        this.candArray = null;

        return new int[]{candWordCount, candCount};
    }

    /**
     * Clears only the per-message cloud and search state and the result code; pageCount, status,
     * isComplete, timestamp and pinyinDisplay stay as they were.
     */
    public final void reset() {
        candidateResults.clear();
        searchSceneResults.clear();
        cloudFlags = 0;
        cloudIndex = -1;
        resultCode = 0;
    }

    public final boolean hasCandArray() {
        return candArray != null;
    }

    /**
     * The test is exact equality, so a nested loop stops only when its reads land exactly on the
     * computed end.
     */
    public final boolean isAtEnd(int k,  com.google.protobuf.nano.CodedInputByteBufferNano input) {
        return input.getPosition() == k;
    }

    /**
     * Reads the element message: its length plus the position after the length gives the absolute
     * end. For example, length 12 read with the position then at 40 gives k = 52. It writes the
     * spell, expand flag and sid straight into soso.
     */
    public final boolean parseElement(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResultElement soso)
            throws java.io.IOException {
        int k = input.readInt32();
        int old = input.getPosition();
        k += old;
        int tag = 0;
        while (true) {
            if (isAtEnd(k, input)) {
                tag = 0;
            } else {
                tag = input.readTag();
            }
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 10: {
                    this.parseCombWords(input, soso, tag);
                    break;
                }
                case 18: {
                    this.parseElementInfo(input, soso);
                    break;
                }
                case 26: {
                    skipString(input);
                    break;
                }
                case 34: {
                    soso.inputSpell = readString(input);
                    break;
                }
                case 40:
                case 48:
                case 56: {
                    input.readInt32();
                    break;
                }
                case 64: {
                    soso.expandResult = input.readBool();
                    break;
                }
                case 72: {
                    // The 64-bit value is narrowed to int.
                    soso.sid = (int)input.readInt64();
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return false;
                    }
                    break;
                }
            }
        }

        return true;
    }

    /**
     * getRepeatedFieldArrayLength counts how many consecutive entries carry this tag, starting
     * from the one already read, and does not move the stream. Each string is read, then the
     * repeated tag between entries; for three entries, tags are read after the first and the
     * second only, so the outer loop sees the next field's tag. Entries can be "" for zero-length
     * or oversized strings.
     */
    public final void parseCombWords(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResultElement soso,
                                 int header) throws java.io.IOException {

        soso.combWords.clear();
        soso.combCount = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, header);

        for (int I = 0; I < soso.combCount; ++I) {
            String str = readString(input);
            if (str != null) {
                soso.combWords.add(str);
            }

            if (I != soso.combCount - 1) {
                input.readTag();
            }
        }
    }

    /**
     * Fills the PinyinDisplayInfo that parse took from the pool when given an element: code and
     * corrected chars, then valid, chosen-candidate and filtered lengths.
     */
    public final void parseElementInfo(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResultElement soso)
            throws java.io.IOException {

        int k = input.readInt32();
        k += input.getPosition();
        int tag;
        while (true) {
            if (isAtEnd(k, input)) {
                tag = 0;
            } else {
                tag = input.readTag();
            }
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 10: {
                    skipString(input);
                    break;
                }
                case 18: {
                    pinyinInfo.setCode(readChars(input));
                    break;
                }
                case 26: {
                    pinyinInfo.setCorrected(readChars(input));
                    break;
                }
                case 32: {
                    input.readInt32();
                    break;
                }
                case 40: {
                    pinyinInfo.setValidLen(input.readInt32());
                    break;
                }
                case 48: {
                    pinyinInfo.setChoosedCandLen(input.readInt32());
                    break;
                }
                case 56: {
                    pinyinInfo.setFilteredLen(input.readInt32());
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return;
                    }
                    break;
                }
            }
        }
    }

    /**
     * result may be null; string fields are then skipped, but field 6 is still handed to
     * parseWordInfo, which tolerates null.
     */
    public final boolean parseResultFields(com.google.protobuf.nano.CodedInputByteBufferNano input,
                                      SmartResult result) throws java.io.IOException {
        int k = input.readInt32();
        k += input.getPosition();
        int tag;
        while (true) {
            if (isAtEnd(k, input)) {
                tag = 0;
            } else {
                tag = input.readTag();
            }
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 8:
                case 16: {
                    input.readInt32();
                    break;
                }
                case 26: {
                    if (result != null) {
                        result.setPinyin(readString(input));
                    } else {
                        skipString(input);
                    }
                    break;
                }
                case 34: {
                    if (result != null) {
                        result.setCode(readString(input));
                    } else {
                        skipString(input);
                    }
                    break;
                }
                case 42: {
                    if (result != null) {
                        result.setWord(readString(input));
                    } else {
                        skipString(input);
                    }
                    break;
                }
                case 50: {
                    parseWordInfo(input, result);
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return false;
                    }
                    break;
                }
            }
        }

        return true;
    }

    /**
     * The flag goes into both the origin and the word flag, so later cloud merges start from the
     * same value. Context, value and pad are narrowed to short, while the location keeps the full
     * int.
     */
    public final boolean parseWordInfo(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResult sr)
            throws java.io.IOException {

        int k = input.readInt32();
        k += input.getPosition();
        int tag;
        while (true) {
            if (isAtEnd(k, input)) {
                tag = 0;
            } else {
                tag = input.readTag();
            }
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 8: {
                    int flag = input.readInt32();
                    if (sr != null) {
                        sr.setOriginFlagInfo(flag);
                        sr.setWordFlagInfo(flag);
                    }
                    break;
                }
                case 16: {
                    if (sr != null) {
                        sr.setWordContext((short) input.readInt32());
                    } else {
                        input.readInt32();
                    }
                    break;
                }
                case 24: {
                    if (sr != null) {
                        sr.setWordLocation(input.readInt32());
                    } else {
                        input.readInt32();
                    }
                    break;
                }
                case 32: {
                    if (sr != null) {
                        sr.setWordValue((short) input.readInt32());
                    } else {
                        input.readInt32();
                    }
                    break;
                }
                case 40: {
                    if (sr != null) {
                        sr.setWordPad((short) input.readInt32());
                    } else {
                        input.readInt32();
                    }
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return false;
                    }
                    break;
                }
            }
        }

        return true;
    }

    /**
     * Field 1 is the repeated run of candidate words, field 2 a single cloud record and field 3
     * the total count; each goes to candArray or to soso, depending on the mode.
     */
    public final boolean parseCandidates(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResultElement soso)
            throws java.io.IOException {

        int k = input.readInt32();
        k += input.getPosition();
        int tag;
        while (true) {
            if (isAtEnd(k, input)) {
                tag = 0;
            } else {
                tag = input.readTag();
            }
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 10: {
                    // For example, five consecutive tag-10 entries give length 5; words are then
                    // stored at indexes 0 to 4.
                    int length = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, tag);
                    candWordCount = length;

                    int I = 0;
                    while (I < length) {
                        SmartResult sr = parseCandidate(input, false);
                        if (I != length - 1) {
                            input.readTag();
                        }

                        if (hasCandArray()) {
                            candArray[I] = sr;
                        } else {
                            soso.candWords.add(sr);
                        }

                        ++I;
                    }
                    break;
                }
                case 18: {
                    if (hasCandArray()) {
                        input.skipField(18);
                    } else {
                        // Only the side effect on cloudIndex and cloudFlags is used; the returned
                        // result is not kept.
                        parseCandidate(input, true);
                    }
                    break;
                }
                case 24: {
                    if (hasCandArray()) {
                        candCount = input.readInt32();
                    } else {
                        soso.candCount = input.readInt32();
                    }
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Always takes a SmartResult from the pool, reads flag (field 1), position (field 2) and the
     * word data (field 5). It then classifies the result: with isCloud the record only sets
     * cloudIndex and cloudFlags; otherwise the flag chooses cloud type 2, 3 or 0.
     */
    public final SmartResult parseCandidate(com.google.protobuf.nano.CodedInputByteBufferNano input, boolean isCloud)
            throws java.io.IOException {

        int k = input.readInt32();
        int old = input.getPosition();

        int oldPos = 0;
        int oldFlag = 0;
        SmartResult sr = resultFactory.obtain();

        k += old;
        int tag;
        while (true) {
            if (isAtEnd(k, input)) {
                tag = 0;
            } else {
                tag = input.readTag();
            }
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 8: {
                    oldFlag =  input.readInt32();
                    break;
                }
                case 16: {
                    oldPos = input.readInt32();
                    break;
                }
                case 24:
                case 32: {
                    input.readInt32();
                    break;
                }
                case 42: {
                    parseWordExtra(input, sr);
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        // An end-group tag returns the result unclassified.
                        return sr;
                    }
                    break;
                }
            }
        }

        if (isCloud) {
            this.cloudIndex = oldPos;
            cloudFlags = oldFlag;
        } else {
            // Flag exactly 4 is cloud type 2 with the merged cloud flag replacing the word flag.
            // Flag 5 has bit 4 plus others, so it becomes type 3 with the merged flag ORed in.
            // Flag 0x204 is also type 3 but keeps its flags, because bit 0x200 is set. Flag 0 is a
            // local word at position -1.
            if (oldFlag == 4) {
                sr.mPosition = oldPos;
                sr.mCloudType = 2;
                sr.setOriginFlagInfo(sr.getInfo().getFlagInfo());
                int flag = SmartResultType.mergeCloud(16777216, 805306368);
                sr.setWordFlagInfo(flag);
            } else if ((oldFlag & 4) > 0) {
                sr.mCloudType = 3;
                sr.mPosition = oldPos;

                if ((oldFlag & 0x200) == 0) {
                    int flag = sr.getInfo().getFlagInfo();
                    sr.setOriginFlagInfo(flag);
                    flag |= SmartResultType.mergeCloud(16777216, 805306368);
                    sr.setWordFlagInfo(flag);                      // cloud result: merge with original
                }

                if (Logger.isEnabled()) {
                    int flag = sr.getInfo().getFlagInfo();
                    flag |= SmartResultType.mergeCloud(16777216, 805306368);
                    sr.setWordFlagInfo(flag);
                }
            } else {
                sr.mPosition = -1;
                sr.mCloudType = 0;    //local word
            }
        }

        return sr;
    }

    /**
     * Reads the extra message: field 1 holds the result fields and field 4 the score, which is
     * written without a null check, so callers pass a pooled result. Afterwards the same
     * punctuation filtering as fillResult runs, keyed on the location just parsed.
     */
    public final boolean parseWordExtra(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResult sr)
            throws java.io.IOException {
        int k = input.readInt32();
        k += input.getPosition();
        int tag;
        while (true) {
            if (isAtEnd(k, input)) {
                tag = 0;
            } else {
                tag = input.readTag();
            }
            if (tag == 0) {
                break;
            }

            switch (tag) {
                case 16:
                case 24: {
                    input.readInt32();
                    break;
                }
                case 10: {
                    parseResultFields(input, sr);
                    break;
                }
                case 32: {
                    int llmScore = input.readInt32();
                    sr.setLlmScore(llmScore);
                    if (Logger.isEnabled()) {
                        Logger2.debug(TAG, "llmScore = " + llmScore);
                    }
                    break;
                }
                default: {
                    if (!input.skipField(tag)) {
                        return false;
                    }
                    break;
                }
            }
        }

        if (sr != null) {
            int loc = sr.getInfo().getWordLocation();
            // As in fillResult, bit 16384 takes precedence over bit 4.
            if (EngineUtils.containsValue(loc, 16384)) {
                String word = sr.getWord();
                if (!TextUtils.isEmpty(word)) {
                    char[] cs = word.toCharArray();
                    Character.codePointAt(cs, 0, cs.length);
                }
            } else if (EngineUtils.containsValue(loc, 4)) {
                String word = sr.getWord();
                if (!TextUtils.isEmpty(word) && word.length() > 1) {
                    char firstChar = word.charAt(0);
                    if ('\uff0c' == firstChar || '\u3002' == firstChar || '\uff01' == firstChar || '\uff1f' == firstChar) {
                        sr.setFilteredWord(EngineUtils.getFilterWord(word));
                    }
                }
            }
        }

        return true;
    }

    /**
     * Each entry is parsed into a pooled result and kept only if its word is non-empty; the
     * element receives them at the end tag.
     */
    public final boolean parseSearchScenes(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResultElement soso, int header)
            throws java.io.IOException {
        int length = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, header);
        int I = 0;
        while (I < length) {
            SmartResult srItem = resultFactory.obtain();
            parseWordExtra(input, srItem);
            if (I != length - 1) {
                input.readTag();
            }

            if (!TextUtils.isEmpty(srItem.getWord())) {
                searchSceneResults.add(srItem);
            }

            ++I;
        }

        if (Logger.isEnabled()) {
            Logger2.debug(TAG, "parseSearchSceneResults: "
                    + "mSearchSceneResults.size="
                    + searchSceneResults.size() + "arrayLength="
                    + length);
        }
        return true;
    }

    /**
     * Every entry is kept, empty or not, so list indexes match the positions that cloudIndex
     * refers to.
     */
    public final boolean parseCloudResults(com.google.protobuf.nano.CodedInputByteBufferNano input, SmartResultElement soso,
                                      int header) throws java.io.IOException {
        int length = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, header);
        int I = 0;
        while (I < length) {
            SmartResult res = resultFactory.obtain();
            parseWordExtra(input, res);

            if (I != length - 1) {
                input.readTag();
            }

            candidateResults.add(res);

            ++I;
        }

        return true;
    }
}
