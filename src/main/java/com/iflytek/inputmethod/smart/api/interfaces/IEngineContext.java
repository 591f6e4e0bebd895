/*
 * Declares a single call that hands the engine a text context string.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

public interface IEngineContext {
    void setStrContext(String context);
}
