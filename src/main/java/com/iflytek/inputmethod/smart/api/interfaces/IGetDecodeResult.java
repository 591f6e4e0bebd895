/*
 * Declares one conversion that turns a GeneralProcessRet into a SmartResultElement carrying the
 * decode results.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;

public interface IGetDecodeResult {
    SmartResultElement getDecodeResult(GeneralProcessRet generalProcessRet);
}
