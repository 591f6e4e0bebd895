/*
 * Spreads tasks over an array of LevelPool, one per ThreadPoolConfig, all sharing one
 * IndexedBlockingQueue and one thread factory. Each task is wrapped in a PriorityRunnable with a
 * sequence number. dispatch then offers it to levels 0 through its capacity, in order. The first
 * level that accepts it runs or queues it; if none does, it goes into the shared queue or is
 * rejected. The run state only moves forward, and pools and workers check it before adding threads
 * or taking tasks.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class LevelThreadPoolExecutor extends AbstractExecutorService implements
        ExtendedExecutorService {

    /**
     * The states are ordered integers, so checks such as "at least SHUTDOWN" are plain
     * comparisons.
     */
    private static final int RUNNING    = 0;
    private static final int SHUTDOWN   = 1;
    private static final int TERMINATED = 4;
    public final int levelCount;
    public final LevelPool[] levels;
    /**
     * 任务序列号
     */
    public  AtomicInteger taskSequence = new AtomicInteger();
    public IndexedBlockingQueue<PriorityRunnable> workQueue;//多层队列
    public ThreadFactory threadFactory;  //Thread 工厂用于创建线程
    public AtomicInteger runState = new AtomicInteger(RUNNING);//线程池生命周期
    public PriorityPolicy policy;
    public EventListener listener;

    public int getRunState() {
        return runState.get();
    }

    /**
     * Moves the state forward with one compare-and-set and never lowers it. If another thread
     * changes the state first, this call leaves that value in place.
     */
    public final void advanceRunState(int targetState) {
        int c = runState.get();
        if (!reachedState(c, targetState)) {
            runState.compareAndSet(c, targetState);
        }
    }

    public boolean isRunning() {
        return runState.get() < SHUTDOWN;
    }

    /**
     * Dispatches task onto processing chain.
     *
     * @param task
     */
    public final void dispatch(PriorityRunnable task) {
        // Sequence numbers rise by one per dispatch, starting at 1.
        task.setSequence(taskSequence.incrementAndGet());
        EventListener listener =  this.listener;
        if (listener!=null){
            listener.onFinish(task);
        }
        // Example: with three levels and capacity 1, levels 0 and 1 are tried in that order and
        // level 2 never is. Capacity must be below levelCount, or levels[i] throws
        // ArrayIndexOutOfBoundsException.
        int capacity = task.getCapacity();
        for (int i = 0; i<=capacity;i++) {
            // Once shut down, dispatch returns without running or rejecting the task.
            if (!isRunning()){
                return;
            }
            if (levels[i].tryExecute(task)){
                return;
            }
        }
        if (!isRunning()){
            return;
        }
        // Reached when no level took the task; a refusal is logged and the task is rejected.
        if (!workQueue.offer(task)) {
            if (Logger2.isEnabled()) {
                Logger2.debug("LevelThreadPoolExecutor",
                        "mWorkQueue is full. Unable to offer");
            }
            throw new RejectedExecutionException("mWorkQueue is full. Unable to offer");
        }
        listener = this.listener;
        if (listener!=null){
            listener.onStart(task);
        }
    }

    @Override
    public void schedule(PriorityPolicy policy) {
        this.policy = policy;
    }


    @Override
    public void scheduleTask(Runnable command, PriorityPolicy policy) {
        if (command == null) {
            throw new NullPointerException();
        }
        // A null policy falls back to the one set by schedule, which may itself be null.
        if (policy ==null){//使用默认策略
            policy = this.policy;
        }
        PriorityRunnable task = new PriorityRunnable(command,policy);
        int capacity = task.getCapacity();
        // Capacity is the highest level index a task may use, so it must fall within levels.
        if (capacity<0 || capacity>=levelCount){
            throw new IllegalArgumentException();
        }
        dispatch(task);
    }

    /**
     * 执行线程
     * @param command
     */
    @Override
    public void execute(Runnable command) {
        if (command == null) {
            throw new NullPointerException();
        }

        // Wraps the command with the policy set by schedule.
        PriorityRunnable task = new PriorityRunnable(command,policy);
        dispatch(task);
    }

    @Override
    public void shutdown() {
        // Only marks the state. Running workers keep going, and getNextTask lets them exit once
        // the queue is empty.
        advanceRunState(SHUTDOWN);
    }

    @Override
    public List<Runnable> shutdownNow() {
        return null;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        return false;
    }

    @Override
    public boolean isShutdown() {
        return runState.get() >= SHUTDOWN;
    }

    @Override
    public boolean isTerminated() {
        return runState.get() >= TERMINATED;
    }

    public static boolean reachedState(int runState, int targetState){
        return runState >= targetState;
    }

    /**
     * 创建多层线程池
     * @param configs 每层的线程池配置
     * @param workQueue 多层任务队列
     */
    public LevelThreadPoolExecutor(ThreadPoolConfig [] configs, IndexedBlockingQueue<PriorityRunnable> workQueue,
                                      ThreadFactory threadFactory){
        // One LevelPool is built per config, and level i uses configs[i].
        if (configs == null|| configs.length<=0) {
            throw new IllegalArgumentException();
        }
        if (workQueue==null||threadFactory==null) {
            throw new NullPointerException();
        }
        this.workQueue = workQueue;
        this.threadFactory = threadFactory;
        this.levelCount = configs.length;
        levels = new LevelPool[levelCount];
        for (int i = 0; i<configs.length;i++) {
            levels[i] = new LevelPool(this, i, configs[i]);
        }
    }

    public ThreadFactory getThreadFactory() {
        return threadFactory;
    }
}
