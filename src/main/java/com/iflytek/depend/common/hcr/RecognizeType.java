/*
 * Recognition modes whose value is their position in the declaration, so reordering them changes
 * the number passed on.
 */
package com.iflytek.depend.common.hcr;

/** How handwriting is recognised: single characters, a line, or overlapping sentences. */
public enum RecognizeType {
    HCR_RECOGNITION_CHAR,
    HCR_RECOGNITION_SENT_LINE,
    HCR_RECOGNITION_SENT_OVLP;

    public int getValue() {
        return ordinal();
    }
}
