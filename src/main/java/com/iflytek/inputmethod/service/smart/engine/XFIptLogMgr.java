/*
 * Two native log calls: an initialisation with a user id and version, and a record of an extended
 * candidate choice.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * JNI entry points of the native input log.
 */
public class XFIptLogMgr {
    public static native void nativeInit(int userId, int version);

    public static native void nativeIptlog_ExtendChoose(int status, String iptBegin, String text, int idx, boolean isGuess, int candidateSrc);
}
