/*
 * Callbacks for a PriorityRunnable's lifecycle: start, steps, results, cancellation, failure, a
 * blocked-thread report and finish.
 */
package com.iflytek.inputmethod.smartengine;

public interface EventListener {

    void onStart(PriorityRunnable command);

    void onCancelled(PriorityRunnable command, int errorCode);

    void onFailure(PriorityRunnable command, int errorCode, Throwable error);

    void onStep(PriorityRunnable command, int stepId);

    void onThreadBlocked(PriorityRunnable command, int runnableState, Thread runnableThread);

    void onResult(PriorityRunnable command, int stepId);

    void onFinish(PriorityRunnable command);
}
