/*
 * Creates threads named iFlyIME_<name>#<n>, with n counting from 1 for each factory. Each task is
 * wrapped so that its thread first lowers itself to Android background priority and then runs the
 * task.
 */
package com.iflytek.inputmethod.smartengine;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public final String namePrefix;

    public NamedThreadFactory(String name) {
        this.namePrefix = "iFlyIME_" + name + "#";
    }

    /**
     * Threaded default priority is THREAD_PRIORITY_DEFAULT
     * default priority 0
     * highest priority -20
     * lowest priority 19
     */
    @Override
    public Thread newThread(Runnable r) {
        // Process.setThreadPriority with no thread id applies to the calling thread, so the
        // wrapper sets the priority inside the new thread once that thread starts.
        r = new PriorityRunnable(r); // CHECKSTYLE IGNORE
        return new Thread(r, namePrefix + threadCounter.getAndIncrement());
    }

    public static class PriorityRunnable implements Runnable {

        public Runnable target;

        public PriorityRunnable(Runnable target) {
            this.target = target;
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            this.target.run();
        }
    }
}
