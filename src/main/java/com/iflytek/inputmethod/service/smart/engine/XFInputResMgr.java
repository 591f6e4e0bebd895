/*
 * Static JNI entry points for the native engine's resources and user dictionary. They load and
 * unload resources by type list, file path, asset path or memory buffer, and learn, delete, import
 * and query words, codes and phrases. No Java state is held. Results come back as int codes,
 * booleans or int arrays, or through byte and int arrays the caller passes in.
 */
package com.iflytek.inputmethod.service.smart.engine;

import android.content.res.AssetManager;

public class XFInputResMgr {
    public static native int nativeAddCustomPhrase(String phrase, String code, int learnCount);

    public static native int nativeDecreaseCode(String word);

    public static native int nativeDeleteCode(String code, boolean replace, int type);

    public static native int nativeDeleteCustomPhrases(String code, String splitter);

    public static native int nativeDeleteUserCorrectWord(String word);

    public static native int nativeDeleteWords(int clearflag);

    public static native int nativeGetClassicInfo(String cloudInfo, byte[] byteClassicInfo);

    public static native int nativeGetClassicResInfoMem(byte[] byteClassicInfo, int expectLen, int resType, byte[] byteStringUpdateInfo);

    /**
     * data and info are both caller-supplied arrays. compact is passed as an int flag, not a
     * boolean.
     */
    public static native int nativeGetUserWordsInfo(int wordType, int defaultTimes, int compact, byte[] data, int[] info);

    public static native int nativeImportAdapt(String filePath, int resID, boolean match);

    public static native int nativeImportUserAss(String path, int mode);

    public static native boolean nativeIsResLoad(int resType);

    public static native int nativeLearnCode(String word, int learnCount);

    public static native int nativeLearnWord(String word, int learnCount);

    public static native int nativeLoadBlackList(String wordnums);

    public static native int nativeLoadClassic(String cloudInfo);

    public static native int nativeLoadClassicEx(String cloudInfo, byte[] byteClassicInfo);

    public static native int nativeLoadClassicResMem(byte[] data, int retryCount, int scriptType, byte[] byteClassicInfo);

    public static native int nativeLoadEnglishRes(boolean closeAi);

    /**
     * resTypes is passed with a separate resCount, while nativeUnloadResource takes the array
     * alone.
     */
    public static native int nativeLoadResource(int[] resTypes, int resCount);

    /**
     * Both query calls return an int[] per word. KeystrokeCommon.queryWordInfo returns a single
     * int and takes an inUserDic flag, so its implementation can choose between these two but must
     * reduce the array to one int.
     */
    public static native int[] nativeQueryWordInfo(String word, boolean isPykey);

    public static native int[] nativeQueryWordInfoInUserDic(String word, boolean isPykey);

    public static native int nativeResCtrl(int resEvent);

    public static native boolean nativeResLoaded(int resType);

    /**
     * Hands an Android AssetManager to native code, which NDK code can use to read files packed in
     * the app's assets.
     */
    public static native void nativeResSetAssetManager(AssetManager assetManager);

    public static native void nativeResSetAssetPath(int resType, int resId, String path, int forceOperate);

    /**
     * Memory-based loading. Data arrives as a byte array with its length passed as a separate int.
     */
    public static native int nativeResSetMem(int retryCount, int clearExist, byte[] data, int len, int retryCount2, int scriptType);

    public static native void nativeResSetPath(int resType, int resId, String path, int libId, int ext);

    public static native void nativeSavePrefernceRes(int[] saveList);

    public static native void nativeSetHwrRes(String path);

    public static native void nativeUnloadAllResource();

    public static native int nativeUnloadClassic(String cloudInfo);

    public static native void nativeUnloadResource(int[] resTypes);

    public static native int nativeUserDicCheck(String fileId);

    /**
     * len is a long here, while every other length parameter in this class is an int.
     */
    public static native int nativeUserDicCheckMem(byte[] byteCheckInfo, long len);
}
