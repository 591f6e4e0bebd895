/*
 * Manages the worker threads of one priority level of LevelThreadPoolExecutor, limited by the core
 * and max sizes of that level's ThreadPoolConfig. addWorker raises activeCount by compare-and-set
 * before any thread exists. The count is lowered by the worker itself in getNextTask, by
 * onWorkerExit after an abrupt end, or by removeWorker when a start fails. workers,
 * largestPoolSize and totalWorkerTime change only while lock is held, whereas activeCount is read
 * and updated without it.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public class LevelPool {

    /**
     * Guards workers, largestPoolSize and totalWorkerTime.
     */
    public final ReentrantLock lock;

    /**
     * Incremented before a worker's thread starts, so it can briefly exceed workers.size().
     */
    public final AtomicInteger activeCount;//活动线程

    /** 最大活动线程 */
    public int largestPoolSize;

    /** 所在层级 */
    public final int level;

    /**
     * Sum of the completed task counts of exited workers, added in onWorkerExit.
     */
    public long totalWorkerTime;

    public final LevelThreadPoolExecutor executor;

    public final HashSet<LevelWorker> workers;

    public final ThreadPoolConfig config;

    public ThreadPoolConfig getConfig() {
        return config;
    }

    /**
     * Rolls back a failed addWorker and releases the reserved slot, even when no worker object was
     * created (thread is null).
     */
    public final void removeWorker(LevelWorker thread){
        final ReentrantLock mainLock = this.lock;
        mainLock.lock();
        try {
            if (thread != null) {
                workers.remove(thread);
            }
            activeCount.decrementAndGet();
        } finally {
            mainLock.unlock();
        }
    }

    /**
     * 每一个活动线程任务结束都会来回调这个方法释放资源
     */
    public void onWorkerExit(LevelWorker w,boolean completedAbruptly) {
        // A worker that leaves normally has already decremented the count in getNextTask, so only
        // an abrupt exit decrements here; this keeps it at one decrement per worker.
        if (completedAbruptly){
            activeCount.decrementAndGet();
        }
        final ReentrantLock mainLock = this.lock;
        mainLock.lock();
        try {
            totalWorkerTime += w.getCompletedCount();
            workers.remove(w);
        } finally {
            mainLock.unlock();
        }

        // After a normal exit, a replacement worker with no first task starts when the active
        // count falls below the minimum. That minimum is coreSize, or 0 with allowCoreTimeout,
        // raised to 1 when elementAt(level) returns a task.
        if (! completedAbruptly) {  //当前线程没有抛异常结束的

            int corePoolSize = config.coreSize;
            if (config.allowCoreTimeout) {
                corePoolSize = 0;
            }
            if (corePoolSize == 0 && executor.workQueue.elementAt(level) != null) {
                //如果队列中还存在任务则线程至少为1
                corePoolSize = 1;
            }

            //活动线程不少于核心线程数则直接返回
            if (activeCount.get() >= corePoolSize) {
                return;
            }
            addWorker(null, false);
        }
    }

    /**
     * 尝试执行任务
     * @param action
     */
    public boolean tryExecute(PriorityRunnable action) {
        // c is read only once, so the core and max checks below work on a snapshot that other
        // threads may change.
        final int c = activeCount.get();
        EventListener listener = executor.listener;
        // First path: below coreSize, a new core worker runs the action directly as its first
        // task.
        if (c < config.coreSize&& addWorker(action, true)) {
            if (listener != null) {
                listener.onResult(action,level);
            }
            return true;
        }
        LevelThreadPoolExecutor executor = this.executor;
        IndexedBlockingQueue<PriorityRunnable> workQueue = executor.workQueue;
        // Second path: the action is queued at this level for a worker of this level to take.
        if (executor.isRunning() && workQueue.offerAt(action, level)) {
            if (listener !=null) {
                listener.onStep(action,level);
            }
            return true;
        } else if (c < config.maxSize) {
            if (executor.isRunning()) {
                if (!workQueue.offer(action)) {
                    return false;
                }
            }
            addWorker(null, false);
            if (listener !=   null) {
                listener.onCancelled(action,level);
            }
            return  true;
        }
        // A false result makes dispatch try the next level.
        return false;
    }

    public boolean addWorker(PriorityRunnable firstTask, boolean core){
        // The outer loop rereads the run state; the inner loop retries the compare-and-set when
        // only the count has changed.
        retry:
        for (;;) {
            int c = activeCount.get();
            int rs = executor.getRunState();

            // Check if queue empty only if necessary.
            if (rs >= 1
                    && ! (rs == 1  && firstTask == null && ! executor.workQueue.isEmpty())) {
                return false;
            }

            for (;;) {
                // Core workers are capped by coreSize and others by maxSize. For example, with
                // coreSize 2, maxSize 4 and activeCount 2, a core request fails while a non-core
                // request proceeds.
                if (c >= (core ? config.coreSize : config.maxSize)) {
                    return false;
                }
                if (activeCount.compareAndSet(c, c + 1))
                    break retry;

                c = activeCount.get();
                if (executor.getRunState() != rs)
                    continue retry;
                // else CAS failed due to workerCount change; retry inner loop
            }
        }

        boolean completable = false;
        LevelWorker workerThread=null;
        try {
            workerThread = new LevelWorker(this.executor,this, firstTask);
            final Thread t = workerThread.getThread();
            if (t != null) {
                boolean workerAdded = false;
                final ReentrantLock mainLock = this.lock;
                mainLock.lock();
                try {
                    // Recheck while holding lock.
                    // Back out on ThreadFactory failure or if
                    // shut down before lock acquired.
                    int rs = this.executor.getRunState();

                    // Rechecks the run state under the lock, since shutdown may have happened
                    // after the slot was reserved.
                    if (rs < 1 || (rs == 1 && firstTask == null)) {
                        if (t.isAlive()) { // precheck that t is startable
                            throw new IllegalThreadStateException();
                        }
                        workers.add(workerThread);
                        int s = workers.size();
                        if (s > largestPoolSize) {
                            largestPoolSize = s;
                        }
                        workerAdded = true;
                    }
                } finally {
                    mainLock.unlock();
                }
                // The thread starts only after the worker is recorded and the lock is released.
                if (workerAdded) {
                    t.start();
                    completable = true;
                }
            }
        } finally {
            // Any failure, including an exception from the thread factory or the LevelWorker
            // constructor, releases the reserved slot.
            if (!completable) {
                removeWorker(workerThread);
            }
        }
        return completable;
    }

    /**
     * 分配当前层的 Task 线程池
     * @param executor
     * @param level
     * @param config 对当前线程池对配置项目
     */
    public LevelPool(LevelThreadPoolExecutor executor,int level,ThreadPoolConfig config){
        this.executor = executor;
        this.level = level;
        this.config = config;
        activeCount = new AtomicInteger();
        workers = new HashSet<LevelWorker>();
        lock = new ReentrantLock();
    }

    public int getLevel() {
        return level;
    }

    public AtomicInteger getActiveCounter(){
        return activeCount;
    }

}
