/*
 * Static native notifications with no Java state. They forward the start and finish of the input
 * session, cursor moves, and cache or committed-text resets to the core. nativeSetCombinationWord
 * takes two pairs of text and encoded info.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points that tell the native core about the input session and the editor's cursor.
 */
public class XFInputExtraCore {
    public static native void nativeCursorChange(int cursor);

    public static native void nativeDeleteRecordCommittedText();

    public static native void nativeFinishInput();

    public static native void nativeResetBusinessCache(int reserved);

    public static native void nativeSetCombinationWord(String data, String encodedInfo, String data2, String encodedInfo2);

    public static native void nativeStartInput(boolean isContinuous);
}
