/*
 * Joins the standard ExecutorService with the PriorityExecutor contract in one type.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.ExecutorService;

public interface ExtendedExecutorService extends ExecutorService, PriorityExecutor {
}
