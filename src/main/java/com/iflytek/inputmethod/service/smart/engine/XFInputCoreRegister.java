/*
 * Each static native method hands one Java object to the core: common work, the text connection,
 * thread work, the core delegate and the keystroke listener. These objects are how the native side
 * reaches back into Java. Every call needs the native library already loaded.
 */
package com.iflytek.inputmethod.service.smart.engine;

import com.iflytek.inputmethod.smart.api.interfaces.IEngineListener;

/**
 * JNI entry points that register the Java objects the native core calls back into.
 */
public class XFInputCoreRegister {
    public static native void nativeRegistCommonWork(XFInputCommonWork commonWork);

    public static native void nativeRegistInputTextConnection(XFInputTextConnection connection);

    public static native void nativeRegistPyJniChangeThreadWork(XFPyJniChangeThreadWork work);

    public static native void nativeSetInputCoreDelegate(XFInputCoreDelegate delegate);

    public static native void nativeSetPhnListener(IEngineListener listener);
}
