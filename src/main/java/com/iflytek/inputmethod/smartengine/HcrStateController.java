/*
 * Declares an active flag with getter and setter, and a switchNamep operation returning
 * GeneralProcessRet.
 */
package com.iflytek.inputmethod.smartengine;

import com.iflytek.inputmethod.smart.api.entity.GeneralProcessRet;

public interface HcrStateController
{
    /**
     * perform namep op
     */
    GeneralProcessRet switchNamep(int opType);

    void setActive(boolean active);

    boolean isActive();
}
