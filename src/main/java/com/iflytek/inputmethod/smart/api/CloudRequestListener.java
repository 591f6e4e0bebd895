/*
 * Each outcome carries its long sid, so a listener can tell concurrent requests apart.
 */
package com.iflytek.inputmethod.smart.api;

/**
 * The end of a cloud request: its result text, or the error, with the request's id.
 */
public interface CloudRequestListener {
    void onError(Throwable error, long sid);

    void onSuccess(String result, long sid);
}
