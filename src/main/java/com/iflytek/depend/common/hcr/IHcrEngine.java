/*
 * Contract for the handwriting engine: callers configure it, feed it pen points one at a time,
 * then finish, reset or release it.
 */
package com.iflytek.depend.common.hcr;

/**
 * The handwriting side of the smart engine (HcrEngineImpl).
 */
public interface IHcrEngine {
    int inputPoint(int x, int y, int event);

    void release();

    void resetHcr();

    void setHcrInterval(int interval);

    void setRecognizeType(RecognizeType type);

    void setSwypeEnable(boolean enable);

    void setWritingArea(int left, int top, int right, int bottom);

    void switchHcr();

    void finishInput();
}
