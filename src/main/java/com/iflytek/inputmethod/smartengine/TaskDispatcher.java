package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.Executor;

/**
 * Decides how a runnable reaches an executor, with a caller-supplied context.
 */
public interface TaskDispatcher<T> {
    /**
     * Task scheduling methods
     * 
     * @param executor The target executor
     * @param runnable runnable object to be executed
     * @param context context of calling code
     */
    void dispatch(Executor executor, Runnable runnable, T context);
}
