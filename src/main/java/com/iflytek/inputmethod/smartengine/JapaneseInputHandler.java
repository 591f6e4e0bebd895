/*
 * A stateless IJapan whose two methods ignore their arguments and always return null, so any
 * caller using the result must check for null before reading it.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;
import com.iflytek.inputmethod.smart.api.interfaces.IJapan;

/**
 * The decoder's Japanese arrow and kana keys. No Japanese model ships with this program, so these
 * keys produce no decode result (null, as the decoder returns when it has none).
 */
public final class JapaneseInputHandler implements IJapan {
    @Override
    public GeneralProcessRet japanArrow(int eventType) {
        return null;
    }

    @Override
    public GeneralProcessRet japanQp(boolean mayCloudRequest) {
        return null;
    }
}
