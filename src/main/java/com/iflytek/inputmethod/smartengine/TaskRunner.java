/*
 * Queues runnables on a keyed executor. postTask uses the key "default" and wraps each task in a
 * MainThreadRunnable, and postNamedTask uses the caller's key. When a monitor is set and enabled
 * at post time, either path adds an outer TimedRunnable that reports the task's start, end and
 * slow runs.
 */
package com.iflytek.inputmethod.smartengine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TaskRunner {

    public interface TaskMonitor {
        void onTaskStart(String taskName, int taskId);

        void onTaskEnd(String taskName, int taskId);

        void onSlowTask(String taskName, long durationMs);

        boolean isEnabled();
    }

    /**
     * Null by default. isMonitoring reads it when a task is posted, and TimedRunnable reads it
     * again when the task runs, so removing it in between silences the callbacks.
     */
    public static TaskMonitor monitor;

    public static TaskMonitor getMonitor() {
        return monitor;
    }


    public static void postTask(Runnable runnable) {
        // TimedRunnable sits outside the main-thread wrapper, so the measured time includes the
        // handler clearing. The reported name is the original runnable's class name, not the
        // wrapper's.
        ThreadPoolManager.getExecutor().executeKeyed(isMonitoring() ? new TimedRunnable(new MainThreadRunnable(runnable, 5000L), runnable.getClass().getName()) : new MainThreadRunnable(runnable, 5000L), "default", 1);
    }


    public static void postNamedTask(Runnable runnable, String threadName) {
        ThreadPoolManager.getExecutor().executeKeyed(isMonitoring() ? new TimedRunnable(runnable, runnable.getClass().getName()) : runnable, threadName, 1);
    }

    public static boolean isMonitoring() {
        TaskMonitor taskMonitor = monitor;
        return taskMonitor != null && taskMonitor.isEnabled();
    }

    public static final class MainThreadRunnable implements Runnable {
        public final Runnable task;
        public final long timeoutMs;
        public final Handler handler;

        public MainThreadRunnable(Runnable task, long timeoutMs) {
            this.task = task;
            this.timeoutMs = timeoutMs;
            // The handler is bound to the main looper and created when the wrapper is constructed,
            // not when it runs.
            handler = new Handler(Looper.getMainLooper());
        }

        @Override // java.lang.Runnable
        public void run() {
            // A null token removes every callback and message queued on this handler. If task.run
            // throws, the second clear is skipped.
            handler.removeCallbacksAndMessages(null);
            task.run();
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static final class TimedRunnable implements Runnable {
        public final Runnable task;
        public final String taskName;

        public TimedRunnable(Runnable task, String taskName) {
            this.task = task;
            this.taskName = taskName;
        }

        @Override // java.lang.Runnable
        public void run() {
            long start = SystemClock.elapsedRealtime();
            // Object.hashCode is not overridden here, so the id is the wrapper's identity hash,
            // which pairs each start event with its end event.
            int id = hashCode();
            if (TaskRunner.getMonitor() != null) {
                TaskRunner.getMonitor().onTaskStart(taskName, id);
            }
            // If the task throws, neither onSlowTask nor onTaskEnd is called.
            task.run();
            if (TaskRunner.getMonitor() != null) {
                long duration = SystemClock.elapsedRealtime() - start;
                // Strictly greater than 5000 ms, so a run of exactly 5000 ms does not count as
                // slow. onSlowTask fires before onTaskEnd.
                if (duration > 5000L) {
                    TaskRunner.getMonitor().onSlowTask(taskName, duration);
                }
                TaskRunner.getMonitor().onTaskEnd(taskName, id);
            }
        }
    }
}
