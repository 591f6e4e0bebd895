/*
 * Runs tasks on a wrapped executor, through a TaskDispatcher when one is set, and caps how many
 * tasks per string key run at once. A missing or empty key or a non-positive limit sends the task
 * straight to dispatchTask; otherwise it goes to a ConcurrencyLimiter created on first use and
 * shared by later tasks with that key. A read-write lock guards the key map, and both shutdown
 * methods empty it after stopping the delegate.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class KeyedExecutorService<T> extends DelegatingExecutorService implements SettingItems<T> {
    /** 任务调度类 */
    public TaskDispatcher<T> dispatcher;
    /** 按 key 划分的并发队列 */
    public Map<String, ConcurrencyLimiter<T>> keyedQueues = new HashMap<>();
    /** 锁 */
    public ReadWriteLock queueLock = new ReentrantReadWriteLock();

    /**
     * The read-locked lookup serves the common case; the map is searched again under the write
     * lock because another thread may add the key between the two locks, and without that second
     * get one key could end up with two limiters.
     */
    public final ConcurrencyLimiter<T> getOrCreateQueue(String type, int concurrency) {
        Lock r = queueLock.readLock();
        r.lock();
        ConcurrencyLimiter<T> queue;
        try {
            queue = keyedQueues.get(type);
        } finally {
            r.unlock();
        }

        if (queue != null) {
            // A key keeps the limit it was first created with; asking for a different limit
            // throws.
            checkQueueLimit(queue, concurrency);
            return queue;
        }

        Lock w = queueLock.writeLock();
        w.lock();
        try {
            queue = keyedQueues.get(type);
            if (queue != null) {
                checkQueueLimit(queue, concurrency);
            } else {
                queue = new ConcurrencyLimiter<>(this, concurrency);
                keyedQueues.put(type, queue);
            }
        } finally {
            w.unlock();
        }
        return queue;
    }

    public void setDispatcher(TaskDispatcher<T> dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Check queue settings
     *
     * @param queue queue
     * @param concurrency allowed concurrency
     */
    public final void checkQueueLimit(ConcurrencyLimiter<T> queue, int concurrency) {
        // Example: a queue made with limit 2 and a call with 3 throws IllegalArgumentException; a
        // null queue always passes.
        if (queue != null && concurrency != queue.getMaxConcurrency()) {
            throw new IllegalArgumentException();
        }
    }

    public final void checkRunnable(Runnable runnable) {
        runnable.getClass(); // throws NullPointerException for null
    }

    public void dispatchTask(Runnable runnable, T context) {
        if (isShutdown()) {
            return;
        }
        // Read once into a local so a concurrent setDispatcher cannot swap it between the null
        // check and the call.
        TaskDispatcher<T> dispatcher = this.dispatcher;
        if (dispatcher != null) {
            dispatcher.dispatch(delegate, runnable, context);
        } else {
            delegate.execute(runnable);
        }
    }

    @Override
    public void execute(Runnable runnable) {
        checkRunnable(runnable);
        dispatchTask(runnable, null);
    }

    @Override
    public void executeKeyed(Runnable runnable, String type, int concurrency) {
        submitKeyed(runnable, type, concurrency, null);
    }

    public void submitKeyed(Runnable runnable, String type, int concurrency, T context) {
        checkRunnable(runnable);

        // After shutdown the task is returned from without running and without an exception.
        if (isShutdown()) {
            return;
        }
         
        if (type == null || type.isEmpty()) {
            dispatchTask(runnable, context);
            return;
        }
        if (concurrency <= 0) {
            dispatchTask(runnable, context);
        } else {
            ConcurrencyLimiter<T> queue = getOrCreateQueue(type, concurrency);
            queue.execute(runnable, context);
        }
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
        Lock w = queueLock.writeLock();
        w.lock();
        try {
            keyedQueues.clear();
        } finally {
            w.unlock();
        }
    }

    @Override
    public List<Runnable> shutdownNow() {
        List<Runnable> ret = null;
        // Each limiter's pending tasks are appended to the list the delegate returned, and then
        // the map is cleared under the write lock.
        ret = delegate.shutdownNow();
        Lock w = queueLock.writeLock();
        w.lock();
        try {
            for (ConcurrencyLimiter<T> queue : keyedQueues.values()) {
                List<Runnable> tasks = queue.getPendingTasks();

                ret.addAll(tasks);
            }
            keyedQueues.clear();
        } finally {
            w.unlock();
        }
        return ret;
    }

    public KeyedExecutorService(ExecutorService source, TaskDispatcher<T> dispatcher) {
        super(source);
        setDispatcher(dispatcher);
    }
}
