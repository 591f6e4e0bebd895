/*
 * Executor extended with two methods taking a PriorityPolicy, one of them also taking the task.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.Executor;

public interface PriorityExecutor extends Executor {

    void schedule(PriorityPolicy policy);

    void scheduleTask(Runnable command, PriorityPolicy policy);
}
