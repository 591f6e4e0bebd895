/*
 * Owns process-wide threading resources: named HandlerThreads kept in a map by name, and one
 * lazily created priority executor built from two pool configurations sized by CPU count.
 * getExecutor wraps a LevelThreadPoolExecutor in a KeyedExecutorService whose dispatcher forwards
 * each task with its PriorityPolicy to scheduleTask.
 */
package com.iflytek.inputmethod.smartengine;

import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public static final ThreadPoolConfig[] poolConfigs = new ThreadPoolConfig[2];
    public static ThreadFactory threadFactory;
    public static TaskDispatcher<PriorityPolicy> taskDispatcher;
    public static Map<String, WorkerSlot> handlerThreads;
    public static int clamp(int val, int min, int max) {
        return Math.min(Math.max(val, min), max);
    }

    /**
     * Reuses the thread registered under name, recreating and starting it if it has died; asking
     * for an existing name with a different priority throws RuntimeException.
     */
    public static synchronized HandlerThread getHandlerThread(String name, int priority) {
        if (handlerThreads == null) {
            handlerThreads = new HashMap<String, WorkerSlot>();
        }

        WorkerSlot slot = handlerThreads.get(name);
        if (slot != null) {
            if (slot.getPriority() != priority) {
                throw new RuntimeException("priority is not equal. thread name = " + name);
            }
        } else {
            slot = new WorkerSlot(name, priority);
            handlerThreads.put(name, slot);
        }

        HandlerThread result = slot.getThread();
        if (result == null || !result.isAlive()) {
            result = new HandlerThread(name, priority);
            result.start();
            slot.setThread(result);
        }
        return result;
    }

    static {
        final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

        int size = Math.max(CPU_COUNT, 1);
        // With 8 CPUs, core is clamp(16, 4, 6) = 6 and max is clamp(24, 10, 16) = 16; with 1 CPU
        // they are 4 and 10.
        int coreSize = clamp(2 * size, 4, 6);
        int maxSize = clamp(3 * size, 10, 16);

        poolConfigs[0] = new ThreadPoolConfig(coreSize, maxSize, 10, TimeUnit.SECONDS, false);
        // The second pool is half the first rounded up, e.g. 6 and 16 become 3 and 8, with a
        // 5-second keep-alive and core threads allowed to time out.
        poolConfigs[1] = new ThreadPoolConfig((coreSize + 1) / 2, (maxSize + 1) / 2, 5, TimeUnit.SECONDS, true);

        threadFactory = new NamedThreadFactory("common");
        taskDispatcher = new TaskDispatcher<PriorityPolicy>() {
            // The executor given here must be an ExtendedExecutorService, or the cast throws
            // ClassCastException.
            @Override
            public void dispatch(Executor executor, Runnable command, PriorityPolicy source) {
                ((ExtendedExecutorService) executor).scheduleTask(command, source);
            }
        };
    }

    public static KeyedExecutorService<PriorityPolicy> sharedExecutor;

    public static KeyedExecutorService<PriorityPolicy> getExecutor() {
        synchronized (ThreadPoolManager.class) {
            if (sharedExecutor == null) {
                // The queue gets one level per pool configuration, two here.
                PriorityTaskQueue<PriorityRunnable> taskQueue = new PriorityTaskQueue<PriorityRunnable>(poolConfigs.length);
                LevelThreadPoolExecutor executor = new LevelThreadPoolExecutor(poolConfigs, taskQueue, threadFactory);
                executor.schedule(TaskPriority.NORMAL);
                sharedExecutor = new KeyedExecutorService<PriorityPolicy>(executor, taskDispatcher);
            }
            return sharedExecutor;
        }
    }
}
