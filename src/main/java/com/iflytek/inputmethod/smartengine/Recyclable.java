/*
 * Tracks a volatile recycled flag: recycle sets it before running the subclass's doRecycle, and
 * markActive clears it.
 */
package com.iflytek.inputmethod.smartengine;

public abstract class Recyclable {
    public volatile boolean recycled;

    public void markActive() {
        recycled = false;
    }

    public boolean isRecycled() {
        return recycled;
    }

    public void recycle() {
        recycled = true;
        doRecycle();
    }

    public abstract void doRecycle();
}
