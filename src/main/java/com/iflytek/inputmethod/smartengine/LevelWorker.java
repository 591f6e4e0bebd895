/*
 * Runs on one thread from the executor's thread factory and executes tasks for one LevelPool. It
 * starts with an optional first task, then takes tasks from the shared queue at its pool's level
 * until getNextTask returns null. By then it has already given up its active slot. Whether the
 * loop ended normally or by an exception is passed to LevelPool.onWorkerExit, which keeps the
 * count right and may start a replacement.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class LevelWorker implements Runnable {

    public AtomicLong completedTasks;
    public final Thread thread;
    public PriorityRunnable firstTask;
    public LevelThreadPoolExecutor owner;
    public LevelPool pool;

    public long getCompletedCount() {
        return completedTasks.get();
    }

    public final void runWorker(LevelWorker worker) {
        final Thread thread = Thread.currentThread();
        PriorityRunnable task = worker.firstTask;
        // Cleared so the worker does not hold the first task after it runs.
        worker.firstTask = null;
        // Stays true if a task throws, so onWorkerExit decrements the count that getNextTask did
        // not.
        boolean completedAbruptly = true;
        try {
            while (task != null || (task = getNextTask()) != null) {
                try {
                    EventListener listener = owner.listener;
                    if (listener != null) {
                        listener.onThreadBlocked(task, pool.getLevel(), thread);
                    }
                    Throwable thrown = null;
                    try {
                        // Runtime exceptions and errors are rethrown as they are, and other
                        // throwables are wrapped in Error. Either way the listener's onFailure
                        // receives the throwable, or null on success, and a thrown task ends the
                        // worker thread.
                        task.run();
                    } catch (RuntimeException x) {
                        thrown = x;
                        throw x;
                    } catch (Error x) {
                        thrown = x;
                        throw x;
                    } catch (Throwable x) {
                        thrown = x;
                        throw new Error(x);
                    } finally {
                        if (listener != null) {
                            listener.onFailure(task, pool.getLevel(), thrown);
                        }
                    }
                } finally {
                    // Counted even when the task threw.
                    completedTasks.incrementAndGet();
                }
                task = null;
            }
            completedAbruptly = false;
        } finally {
            pool.onWorkerExit(worker, completedAbruptly);
        }
    }

    public final PriorityRunnable getNextTask() {
        boolean timedOut = false;

        ThreadPoolConfig configs = pool.getConfig();
        AtomicInteger activeCounter = pool.getActiveCounter();
        IndexedBlockingQueue<PriorityRunnable> workQueue = owner.workQueue;

        for (; ; ) {
            int c = activeCounter.get();
            int rs = owner.getRunState();

            // During shutdown (1) a worker leaves only when the queue is empty; any higher state
            // makes it leave at once. It releases its own slot before returning null.
            if (rs >= 1 && (rs >= 2 ||  workQueue.isEmpty())) {
                activeCounter.decrementAndGet();
                return null;
            }

            boolean timed;      // Are workers subject to culling?

            // With allowCoreTimeout every worker waits with a timeout; otherwise only workers
            // beyond coreSize do.
            if (configs.allowCoreTimeout) {
                timed = true;
            } else {
                timed = c > configs.coreSize;
            }

            // A worker keeps waiting unless it is over maxSize or a timed wait has already
            // expired, and the last worker stays while the queue holds tasks. Example: with
            // coreSize 2, maxSize 4 and 3 active, the worker polls with keepAliveNanos. If nothing
            // arrives, the next pass fails this test and the compare-and-set lowers the count from
            // 3 to 2, so the worker exits.
            if ((c <= configs.maxSize && (!timed || !timedOut)) || (c <= 1 && !workQueue.isEmpty())) {
                try {
                    PriorityRunnable r = timed ?
                            workQueue.pollIndexedTimed(pool.getLevel(), configs.keepAliveNanos, TimeUnit.NANOSECONDS) : workQueue.takeAt(pool.getLevel());
                    if (r != null)
                        return r;
                    timedOut = true;
                } catch (InterruptedException retry) {
                    timedOut = false;
                    // Retries without counting the wait as a timeout; the interrupt is consumed
                    // here, so the next wait blocks again.
                }
                continue;
            }

            // A failed compare-and-set means another worker changed the count, so the loop
            // reevaluates with fresh values.
            if (activeCounter.compareAndSet(c, c - 1))
                return null;
        }
    }

    public Thread getThread() {
        return thread;
    }


    public LevelWorker(LevelThreadPoolExecutor owner, LevelPool pool, PriorityRunnable firstTask) {
        this.owner = owner;
        this.pool = pool;
        completedTasks = new AtomicLong(0);
        this.firstTask = firstTask;
        // The factory receives this worker as its Runnable, so starting the thread enters
        // runWorker.
        this.thread = this.owner.getThreadFactory().newThread(this);
    }

    @Override
    public void run() {
        runWorker(this);
    }
}
