/*
 * Immutable thread-pool sizing that stores keep-alive in nanoseconds and rejects inconsistent
 * values.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.TimeUnit;

public class ThreadPoolConfig {
    public final int coreSize;
    public final int maxSize;
    public final long keepAliveNanos;
    public final boolean allowCoreTimeout;

    public ThreadPoolConfig(int coreSize, int maxSize, long keepAlive, TimeUnit unit, boolean allowCoreTimeout) {
        this.coreSize = coreSize;
        this.maxSize = maxSize;
        this.keepAliveNanos = unit.toNanos(keepAlive);
        this.allowCoreTimeout = allowCoreTimeout;

        // Checked after assignment, so the constructor throws IllegalArgumentException for, e.g.,
        // core 6 with max 4, or max 0; a valid 10-second keep-alive is stored as 10,000,000,000
        // ns.
        boolean invalid = coreSize < 0 ||
                maxSize <= 0 ||
                maxSize < coreSize ||
                keepAlive < 0L;
        if (invalid) {
            throw new IllegalArgumentException();
        }
    }
}
