/*
 * Declares two Japanese-input operations returning a GeneralProcessRet, one taking an event type,
 * one a cloud-request flag.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;

public interface IJapan {
    GeneralProcessRet japanArrow(int eventType);

    GeneralProcessRet japanQp(boolean mayCloudRequest);
}
