/*
 * Static JNI entry points into a native input-decoding core: key and swipe processing, candidate
 * choice, association, cloud updates, parameters and context resets. There are no Java fields, so
 * any state kept between calls lives on the native side and is shared by every caller in the
 * process. Most calls return an int and take a caller-owned byte array for the candidate result
 * list. Callers supply a buffer on each call and read the outcome from the int and that array.
 */
package com.iflytek.inputmethod.service.smart.engine;

public class XFInputDefaultCore {
    /**
     * The association calls all take the current input word and a candidate buffer. The variants
     * add a deleted word with the text ahead of it, a selection range, or a target word.
     */
    public static native int nativeAssociate(String wordInput, byte[] byteCandidatereslist);

    public static native int nativeAssociateByDelWord(String wordInput, String ahead, String delWord, byte[] byteCandidatereslist);

    public static native int nativeAssociateLLMWord(String wordInput, int selectStart, int selectEnd, byte[] byteCandidatereslist);

    public static native int nativeAssociateWord(String wordInput, String targetWord, byte[] byteCandidatereslist);

    public static native int nativeChoose(int wordIndex, boolean onlySentence, boolean choosePart, String wordInput, int compLen, byte[] byteCandidatereslist, boolean forceNewList);

    public static native int nativeClearResult(int type, byte[] byteCandidatereslist);

    /**
     * Integer-only control call. nativeControlStr is the variant that passes a String and also
     * receives a candidate buffer.
     */
    public static native int nativeControl(int category, int param);

    public static native int nativeControlStr(int paramId, String param, byte[] byteCandidatereslist);

    public static native void nativeCrash(int type);

    /**
     * Takes the same key fields as nativeProcessKey except metaState.
     */
    public static native int nativeEitKey(int scancode, char phoncode, int phonmeta, int ext1, int ext2, byte[] byteCandidatereslist);

    public static native void nativeFlushPreDecodeCache(boolean enableAI);

    public static native String nativeGetAssociateString(int index, boolean recursion);

    /**
     * start and count pick a window of candidates, so callers can fetch part of the list rather
     * than all of it into one buffer. nativeGetLLMDecodeResult uses the same pair.
     */
    public static native int nativeGetCandidateResult(int start, int count, byte[] byteCandidatereslist);

    public static native int nativeGetChosenInfo(byte[] byteCandidatereslist);

    public static native int nativeGetDecodeResult(byte[] byteIimestates, int timelen, byte[] byteCandidatereslist);

    public static native int nativeGetLLMDecodeResult(int start, int count, byte[] byteCandidatereslist);

    public static native int nativeGlobalInit(String basedir, int initType, String paramSetting);

    public static native void nativeInvalidateCache();

    /**
     * Unlike nativeProcessKeys, this takes no candidate buffer and returns only an int, so
     * candidates must be read with another call.
     */
    public static native int nativeLLMProcessKeys(char[] phoncodes, int phoncnt, int isCut, int reason);

    public static native boolean nativeParamEnable(int paramId, boolean enable);

    public static native boolean nativeParamSet(int paramId, String param);

    public static native int nativeProcessKey(int scancode, char phoncode, int phonmeta, int ext1, int ext2, int metaState, byte[] byteCandidatereslist);

    /**
     * phoncnt is passed apart from phoncodes, so the count, not the array length, is what native
     * code is told to read.
     */
    public static native int nativeProcessKeys(int downTime, char[] phoncodes, int phoncnt, int actionType, int x, int y, byte[] byteCandidatereslist);

    /**
     * pointXs and pointYs form coordinate pairs by index, with pointSize given as their shared
     * count.
     */
    public static native int nativeProcessSwypePoints(int[] pointXs, int[] pointYs, int pointSize, byte[] byteCandidatereslist);

    public static native int nativeRefreshResult(byte[] byteCandidatereslist, int resultLen);

    public static native void nativeResetContext(int isSmartCandidate);

    public static native int nativeStrokeFilter(boolean filter, byte[] byteCandidatereslist);

    public static native int nativeSyllableChoose(int callbackid, byte[] byteStates);

    public static native void nativeUpdate(int isFromSuggestTaskMerge);

    public static native int nativeUpdateCloud(byte[] byteCandidatereslist);

    /**
     * The only call here returning a String built by native code, chosen by engine_type.
     */
    public static native String nativeVersion(int engine_type);
}
