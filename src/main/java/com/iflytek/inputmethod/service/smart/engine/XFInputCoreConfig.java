/*
 * Three native setters, one per value type, share one int key space. Java adds no check before the
 * call.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points that set the native decoding core's options, each by its numeric id.
 */
public class XFInputCoreConfig {
    public static native void nativeSetBool(int key, boolean value);

    public static native void nativeSetInt(int key, int value);

    public static native void nativeSetStr(int key, String value);
}
