/*
 * setWritingArea here takes left, top, right and bottom, unlike the width and height of
 * XFInputHwrCore; setHcrTimeout takes no value.
 */
package com.iflytek.inputmethod.smart.api;

/**
 * Handwriting recognition settings (HandwritingDecoder, DecoderManager).
 */
public interface HcrSettings {
    void setHcrTimeout();
    void setRecogManner(int recogManner);
    void setGestureEnable(boolean enable);
    void setWritingArea(int left, int top, int right, int bottom);
    void setHcrEnMixedEnable(boolean enable);
}
