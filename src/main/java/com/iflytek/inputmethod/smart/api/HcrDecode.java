/*
 * Points go in one at a time with an event code; resetHcr takes whether the reset came from the
 * user.
 */
package com.iflytek.inputmethod.smart.api;

/**
 * Handwriting recognition: points in (HandwritingDecoder, DecoderManager).
 */
public interface HcrDecode {
    int inputPoint(int x, int y, int event);
    void resetHcr(boolean userReset);
}
