/*
 * Reuses objects last in, first out: recycle pushes onto the head and obtain polls from the head,
 * so the most recently recycled object is handed out first.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.ArrayDeque;

/**
 * Keeps up to getPoolSize() recycled objects and hands them out again before creating new ones.
 */
public abstract class ObjectPool<T> {
    public ArrayDeque<T> pool = new ArrayDeque<>();

    public abstract int getPoolSize();

    public abstract T create();

    public synchronized T obtain() {
        T obj = pool.poll();
        return obj != null ? obj : create();
    }

    public synchronized void recycle(T obj) {
        // Null is ignored, and once getPoolSize() objects are held, further recycled objects are
        // dropped.
        if (obj != null && pool.size() < getPoolSize()) {
            pool.push(obj);
        }
    }

    public synchronized void release() {
        pool.clear();
    }
}
