/*
 * Both calls identify the work by the same int code, and the notifyMain flag goes to the core as
 * given.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points that run native cloud-cache work on the thread the Java side chose, and report
 * its end.
 */
public class XFPyJniChangeThreadWorkCallback {
    public static native void nativeExecute(int code, boolean notifyMain);

    public static native void nativeFinishExecute(int code);
}
