/*
 * Forwards the state queries of an ExecutorService (awaitTermination, isShutdown, isTerminated) to
 * the wrapped delegate. It leaves execute, shutdown and shutdownNow to subclasses, and
 * AbstractExecutorService builds submit and invokeAll on top of the subclass's execute.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class DelegatingExecutorService extends AbstractExecutorService {
    public ExecutorService delegate;

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    public DelegatingExecutorService(ExecutorService delegate) {
        this.delegate = delegate;
    }
}
