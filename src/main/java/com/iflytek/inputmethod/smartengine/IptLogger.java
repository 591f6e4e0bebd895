/*
 * Passes log events to the native input log manager: init registers the user id and version, and
 * logExtendChoose forwards one candidate choice with its status, text, index and source unchanged.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.service.smart.engine.XFIptLogMgr;

public class IptLogger {

    public char[] textBuffer = new char[32 * 1024];
    public char[] smallTextBuffer = new char[1024];

    public void init(int userId, int version) {
        XFIptLogMgr.nativeInit(userId, version);
    }

    public void logExtendChoose(int status, String iptBegin, String text, int idx, boolean isGuess, int candidateSrc) {
        XFIptLogMgr.nativeIptlog_ExtendChoose(status, iptBegin, text, idx, isGuess, candidateSrc);
    }
}
