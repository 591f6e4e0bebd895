/*
 * Defines int bit-field constants for decoder result codes and candidate flags, plus static
 * predicates that test them with masks. In a result code, bits 16–23 hold the change kind read by
 * getChangeType, and bits 24–27 hold the decode mode read by getDecodeType. The top four bits,
 * CLOUD_MASK, hold cloud state, and the predict flag is the sign bit. Each predicate applies its
 * own mask, so the same code can satisfy several of them.
 */
package com.iflytek.inputmethod.smart.api.entity;

import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;
import com.iflytek.inputmethod.smart.api.util.EngineUtils;

public class SmartResultType {
    public static final int CHANGE_NONE = 0x0;
    public static final int CHANGE_CAND = 0x10000;
    public static final int CHANGE_COMB = CHANGE_CAND << 1;
    public static final int CHANGE_COMP = CHANGE_CAND << 2;
    public static final int CHANGE_NEW_LINE = CHANGE_CAND << 4;
    public static final int CHANGE_CLOUD = CHANGE_CAND << 3;
    /**
     * Equals 0x70000; CHANGE_CLOUD and CHANGE_NEW_LINE are not included.
     */
    public static final int CHANGE_ALL = CHANGE_CAND + CHANGE_COMB + CHANGE_COMP;

    public static final int COMPOSE_NONE = 0x0;
    public static final int COMPOSE_SHOW = 0x0001;
    public static final int COMPOSE_EDIT = 0x0002;

    public static final int CLOUD_TAG = 0x10000000;

    public static final int CLOUD_MASK = 0xF0000000;
    /**
     * CLOUD_RESULT, CLOUD_WAIT and CLOUD_PERCH each contain CLOUD_TAG. isCloudResult(int) needs
     * both bits of 0x30000000, so CLOUD_WAIT 0x90000000 and CLOUD_PERCH 0x50000000 both fail it,
     * since each masks to 0x10000000.
     */
    public static final int CLOUD_RESULT = 0x30000000;
    public static final int CLOUD_WAIT = 0x90000000;
    public static final int CLOUD_PERCH = 0x50000000;

    public static final int CLEAR_PRECOMMIT = 0x800000;

    public static final int DECODE_NONE = 0;
    public static final int DECODE_EMPTY = 1;
    public static final int DECODE_PREDICT= 1 << 31;
    public static final int DECODE_NONE_NO_COMPOSING = 1 << 27;
    public static final int DECODE_NAMEP = 1 << 28;
    public static final int DECODE_AI_LLM = 1 << 9;
    public static final int DECODE_SEARCH_SCENE = 1 << 8;

    public static final int PREDICT_RESULT = 1 << 12;

    /**
     * DECODE_PREDICT plus bit 0; isContactPredict needs both bits.
     */
    public static final int PREDICT_CONTACT = 0x80000001;

    public static final int DECODE_PINYIN = 1 << 24;
    public static final int DECODE_HANDWRITING = 1 << 26;
    public static final int DECODE_BIHUA = 1 << 25;
    public static final int DECODE_MULTIWORD = 0x5000000;
    public static final int DECODE_SPEECH = 0x6000000;
    public static final int DECODE_SPEECH_SPACE = 0x7000000;
    public static final int DECODE_ENGLISH = 0x3000000;
    //日语
    public static final int DECODE_JAPANESE = 0x9000000;
    public static final int DECODE_HANGUL = 0xA000000;
    //计算器
    public static final int DECODE_CALCULATOR = 0x9000000;

    public static final int DECODE_EMOJI_RESULT = 1 << 20;

    public static final int DECODE_DOUTU = 1 << 20;

    public static final int DECODE_CLIPBOARD = 1 << 21; // 软剪切板

    public static final int DECODE_SENTENCE_PREDICT_TYPE = 1 << 21;

    public static final int DECODE_SENTENCE_ASS_TYPE = 1 << 22;

    public static final int SEARCH_SCENE_RESULT = 0x1235;
    public static final int TRANSLATE_RESULT = 0x1234;

    public static final int DATE_RESULT = 0xF0000000;

    public static final String SENTENCE_PREDICT_WORD_INNERCODE = "sentence_predict_word_innercode";

    public static boolean isGreetingWord(short word) {
        return (word ==  -32768);
    }

    public static boolean isContact(int cwFlag) {
        // Only bit 0 is tested, so both PREDICT_CONTACT and the value 1 pass.
        return (cwFlag & 1) == 1;
    }

    public static boolean isContactPredict(int cwFlag) {
        return (cwFlag & PREDICT_CONTACT) == PREDICT_CONTACT;
    }

    public static boolean canEditCompose(int cwFlag) {
        return (cwFlag & COMPOSE_EDIT) == COMPOSE_EDIT;
    }

    public static boolean canShowCompose(int cwFlag) {
        return (cwFlag & COMPOSE_SHOW) == COMPOSE_SHOW;
    }

    public static boolean isCloudResult(ICandidateWord cw) {
        if (cw == null) {
            return false;
        }

        return EngineUtils.containsValue(cw.getInfo().getFlagInfo(),
            CLOUD_RESULT);
    }

    public static boolean isCloudResult(int cwFlag) {
        return (cwFlag & CLOUD_RESULT) == CLOUD_RESULT;
    }

    public static boolean isCloudWait(ICandidateWord cw) {
        if (cw == null) {
            return false;
        }

        return EngineUtils.containsValue(cw.getInfo().getFlagInfo(), CLOUD_WAIT);
    }

    public static boolean isCloudPerch(ICandidateWord cw) {

        return false;
    }

    public static int getChangeType(int codeResultType) {
        // Example: 0x01030000 yields 0x30000, that is CHANGE_CAND and CHANGE_COMB.
        return codeResultType & 0xFF0000;
    }

    public static boolean isNoneType(int codeResultType) {
        return DECODE_EMPTY == codeResultType
                || DECODE_NONE == codeResultType;
    }

    public static int getDecodeType(int codeResultType) {
        // Keeps bits 24–27. Example: the cloud-merged 0x31000000 yields 0x1000000, DECODE_PINYIN.
        return codeResultType & 0x0F000000;
    }

    public static boolean isSmartDecodeType(int codeResultType) {
        int type = getDecodeType(codeResultType);
        return type == DECODE_PINYIN || type == DECODE_BIHUA
            || type == DECODE_ENGLISH;
    }


    public static boolean isSmartChineseType(int codeResultType) {
        int type = getDecodeType(codeResultType);
        return type == DECODE_PINYIN || type == DECODE_BIHUA
            || type == DECODE_HANDWRITING;
    }


    public static boolean isSearchSuggestionPredict(int codeResultType) {
        if ( EngineUtils.containsValue(codeResultType, DECODE_PREDICT)
            && EngineUtils.containsValue(codeResultType, 0x2000) ) {
            return true;
        }
        return false;
    }

    public static int mergeCloud(int information, int cloud) {
        // Plain bitwise OR, so merging is idempotent and order does not matter.
        int ret = information | cloud;
        return ret;
    }
    public static boolean isEmailPredict(int cwFlag) {
        return (cwFlag & 0x10) == 0x10;
    }

    public static boolean isPredict(int resultType) {
        // DECODE_PREDICT is the sign bit, so every negative code counts, including CLOUD_WAIT and
        // DATE_RESULT.
        return (resultType & DECODE_PREDICT) != 0;
    }

    public static boolean isPinyinDecodeType(int codeResultType) {
        return getDecodeType(codeResultType) == DECODE_PINYIN;
    }

    public static boolean isPinyinOrBihuaDecodeType(int codeResultType) {
        int type = getDecodeType(codeResultType);
        return type == DECODE_PINYIN || type == DECODE_BIHUA;
    }

    public static boolean isEngineInnerCommitType(int resultType) {
        // Handwriting passes only as the exact value DECODE_HANDWRITING. For example, 0x4010000
        // decodes as handwriting, but isSmartDecodeType excludes it and the code is not negative,
        // so the result is false.
        return SmartResultType.DECODE_HANDWRITING == resultType
                || 1 == resultType || SmartResultType.isSmartDecodeType(resultType)
                || SmartResultType.isPredict(resultType);
    }

    public static int getResultType(int codeType, int resultType) {
        return codeType | resultType;
    }
}
