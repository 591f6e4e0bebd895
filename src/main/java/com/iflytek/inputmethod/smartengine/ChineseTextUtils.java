package com.iflytek.inputmethod.smartengine;

import android.text.TextUtils;

public final class ChineseTextUtils {

    /**
     * 所有中日韩汉字.
     */
    public static boolean isChineseCodePoint(int codePoint) {
        // CJK Unified Ideographs
        return (codePoint >= 0x4E00 && codePoint <= 0x9FA5)
                || (codePoint >= 0x9FA6 && codePoint <= 0x9FFF)
                // CJK Unified Ideographs Extension A
                || (codePoint >= 0x3400 && codePoint <= 0x4DBF)
                // Extension B
                || (codePoint >= 0x20000 && codePoint <= 0x2A6DF)
                // Extension C
                || (codePoint >= 0x2A700 && codePoint <= 0x2B739)
                // Extension D
                || (codePoint >= 0x2B740 && codePoint <= 0x2B81D)
                // Extension E
                || (codePoint >= 0x2B820 && codePoint <= 0x2CEA1)
                // Extension F
                || (codePoint >= 0x2CEB0 && codePoint <= 0x2EBE0)
                // Extension G
                || (codePoint >= 0x30000 && codePoint <= 0x3134A)
                // Extension H
                || (codePoint >= 0x31350 && codePoint <= 0x323AF)
                // CJK Compatibility Ideographs Supplement
                || (codePoint >= 0x2F800 && codePoint <= 0x2FA1D);
    }

    /**
     * 是否包含补充平面字符（代理对）
     */
    public static boolean hasSupplementaryChars(String text) {
        // Each supplementary code point takes two chars. So "a𠀀" has length 3 and count 2, which
        // gives true. Null or empty text gives false.
        return !TextUtils.isEmpty(text) && (text.length() != text.codePointCount(0, text.length()));
    }

}
