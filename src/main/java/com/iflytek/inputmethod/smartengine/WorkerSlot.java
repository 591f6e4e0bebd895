/*
 * Holds a named worker's priority and its HandlerThread. The thread starts null and is attached
 * later through setThread, while name and priority are set at construction.
 */
package com.iflytek.inputmethod.smartengine;

import android.os.HandlerThread;

public class WorkerSlot {
    public int priority;
    public String name;
    public HandlerThread thread;

    public WorkerSlot(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public HandlerThread getThread() {
        return thread;
    }

    public void setThread(HandlerThread thread) {
        this.thread = thread;
    }
}
