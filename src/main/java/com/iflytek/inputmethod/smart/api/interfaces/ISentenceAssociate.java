/*
 * Declares one sentence-association update taking a type, text and an untyped extra, returning a
 * GeneralProcessRet.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;

public interface ISentenceAssociate {
    GeneralProcessRet updateSentenceAssociate(int type, String text, Object extra);
}
