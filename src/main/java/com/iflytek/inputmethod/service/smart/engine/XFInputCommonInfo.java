/*
 * Holds only static native methods and no Java state. Each setter passes one string into the
 * native library, and nativeGetInfo reads a string selected by an int. Calling any of them before
 * the library is loaded throws UnsatisfiedLinkError.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points that hand the native core the client's identity and cloud addresses, and read
 * its information strings back.
 */
public class XFInputCommonInfo {
    public static native String nativeGetInfo(int type);

    public static native void nativeSetAppid(String appId);

    public static native void nativeSetClientVersion(String version);

    public static native void nativeSetOsid(String osId);

    public static native void nativeSetPinyinVoiceCloudUrl(String url);

    public static native void nativeSetSentenceAssociateCloudUrl(String url);

    public static native void nativeSetUid(String uid);
}
