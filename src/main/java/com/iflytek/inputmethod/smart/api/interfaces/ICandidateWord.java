/*
 * A read-only view of a candidate: its text and the engine's node information.
 */
package com.iflytek.inputmethod.smart.api.interfaces;

import com.iflytek.inputmethod.smart.api.entity.ResultNodeInfo;

/**
 * One candidate of a decode: its text and the node information the engine gave it.
 */
public interface ICandidateWord {
    String getWord();

    ResultNodeInfo getInfo();
}
