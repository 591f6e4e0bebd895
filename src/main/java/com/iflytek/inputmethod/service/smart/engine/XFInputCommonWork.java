/*
 * Implemented on the Java side and handed to the native core through
 * XFInputCoreRegister.nativeRegistCommonWork. After that, the core calls these methods itself.
 */
package com.iflytek.inputmethod.service.smart.engine;

/**
 * What the native core asks of the Java side: network state, timers and HTTP requests.
 */
public interface XFInputCommonWork {
    int currentNetState();

    int startOnceTimer(int timeInterval, int addition);

    int startTimer(int timeInterval, int addition);

    int cancelTimer(int timerId);

    int httpPost(String url, byte[] body, int tmpKind, int tmpExtra);

    void commit(String text, int errorId);

    boolean cancelRequest(int taskCode);
}
