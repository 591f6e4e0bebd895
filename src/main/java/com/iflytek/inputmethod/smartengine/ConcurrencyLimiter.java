/*
 * Caps how many tasks run at once through a keyed executor and queues the rest in arrival order.
 * execute either dispatches a task at once, taking a slot, or appends it to pending. Each
 * dispatched task is wrapped in CountedTask, whose run ends by calling onTaskFinished to free the
 * slot and dispatch the oldest waiting task. The counter and the queue change only while lock is
 * held, and dispatching also happens under it.
 */
package com.iflytek.inputmethod.smartengine;

import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class ConcurrencyLimiter<T> {
    public final int maxConcurrency;
    public int getMaxConcurrency() { return maxConcurrency; }
    public final KeyedExecutorService<T> executor;

    /**
     * Guards pending and every change to activeCount; because it is reentrant, a task that the
     * executor runs synchronously can finish and re-enter onTaskFinished on the same thread
     * without blocking.
     */
    public ReentrantLock lock;
    public AtomicInteger activeCount = new AtomicInteger(0);
    public Queue<Pair<CountedTask, T>> pending;

    // Wraps a task so that a finished run frees its slot and starts the next pending task
    public class CountedTask implements Runnable{
        public Runnable task;
        public CountedTask (Runnable task){
            this.task = task;
        }
        @Override
        public void run() {
            try{
                task.run();
            }finally {
                finishTask(ConcurrencyLimiter.this);
            }
        }
    }

    public static  void finishTask(ConcurrencyLimiter limiter){
        limiter.onTaskFinished();
    }

    public final void onTaskFinished() {
        Pair<CountedTask, T> waiting = null;

        lock.lock();
        try {
            // A finish with no active slot means starts and finishes are unbalanced, so it fails
            // rather than letting the count go negative.
            if (activeCount.get() <= 0) throw new IllegalAccessError();
            activeCount.decrementAndGet();

            // Example: with max 2, two running and one pending, a finish drops the count to 1, the
            // pending task is polled, and the count goes back to 2 before that task is dispatched.
            if (activeCount.get() < maxConcurrency) {
                waiting = pending.poll();
                if (waiting != null) activeCount.incrementAndGet();
            }

            if (waiting != null) {
                executor.dispatchTask(waiting.first, waiting.second);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns a snapshot of the original, unwrapped runnables in queue order; later changes to the
     * queue do not affect the returned list.
     */
    public synchronized List<Runnable> getPendingTasks() {
        List<Runnable> pendingTasks = new ArrayList<>();
        lock.lock();
        try {
            for (Pair<CountedTask, T> item : pending) {
                pendingTasks.add(item.first.task);
            }
        } finally {
            lock.unlock();
        }
        return pendingTasks;
    }

    public ConcurrencyLimiter(KeyedExecutorService<T> executor, int maxConcurrency) {
        this.executor = executor;
        this.maxConcurrency = maxConcurrency;
        lock = new ReentrantLock();
        pending = new ArrayDeque<>(5);
    }

    public void execute(Runnable task, T taskKey){
        Runnable runningTask = null;

        lock.lock();
        try{
            if (activeCount.get() < maxConcurrency){
                activeCount.incrementAndGet();

                // A free slot goes to the oldest waiting task first and the new task is appended
                // behind it, so arrival order is kept; the key then follows the task that is
                // actually dispatched.
                Pair<CountedTask, T> waiting = pending.poll();
                if (waiting != null){
                    pending.offer(new Pair<>(new CountedTask(task), taskKey));
                    runningTask = waiting.first;
                    taskKey = waiting.second; //index for new running task
                }
                else {
                    runningTask = new CountedTask(task);
                }
            }
            else{
                pending.offer(new Pair<>(new CountedTask(task), taskKey));
                taskKey = null; //no index for no running task
            }

            if (runningTask != null) {
                executor.dispatchTask(runningTask, taskKey);
            }
        }finally {
            lock.unlock();
        }
    }
}
