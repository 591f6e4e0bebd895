package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.Executor;

/**
 * Interface to represent an executor that can dispatch tasks by key with a
 * concurrency limit per key
 */
public interface KeyedExecutor<T> extends Executor {
    /**
     * Put a task to execute
     * 
     * @param runnable task to execute
     * @param type execution key
     * @param concurrency concurrency limit for the key
     */
    void executeKeyed(Runnable runnable, String type, int concurrency);
}
