/*
 * Callback taking an error code, its type and a message.
 */
package com.iflytek.depend.common.base;

public interface ISmartEngineListener {
    void onError(int errorCode, int errorType, String errorMessage);
}
