/*
 * Holds immutable coordinates and an action code for one trail point; getAction() and action()
 * both return the same field.
 */
package com.iflytek.inputmethod.smartengine;

/**
 * One point of a swipe trail, with the MotionEvent action it came with.
 */
public final class SwypePoint {
    public final int x;
    public final int y;
    public final int action;

    public SwypePoint(int x, int y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getAction() {
        return action;
    }

    public int action() {
        return action;
    }
}
