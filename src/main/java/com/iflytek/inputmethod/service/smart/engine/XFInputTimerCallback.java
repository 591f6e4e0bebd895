/*
 * Reports a fired timer to the core by its id and a parameter.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry point that reports a timer the native core started.
 */
public class XFInputTimerCallback {
    public static native void nativeOnTimer(int timerId, int param);
}
