/*
 * Receives input points by id and coordinates, has an active switch, and can be released.
 */
package com.iflytek.inputmethod.smartengine;

public interface InputPointSink {
    boolean isActive();

    void setActive(boolean active);

    void inputPoint(int id, int x, int y);

    void release();
}
