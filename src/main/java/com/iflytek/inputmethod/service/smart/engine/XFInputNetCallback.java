/*
 * The end of a request is reported with its id through one of three native calls: cancelled,
 * failed with a code and message, or succeeded with the body bytes, a media type and an extra
 * string.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points that report the end of a network request the native core asked for.
 */
public class XFInputNetCallback {
    public static native void nativeOnNetCanceled(int requestId);

    public static native void nativeOnNetError(int requestId, int errorCode, String message);

    public static native void nativeOnNetSuccess(int requestId, byte[] data, String mediaType, String extra);
}
