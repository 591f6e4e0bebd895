/*
 * Joins ExecutorService and KeyedExecutor into one type, which KeyedExecutorService implements.
 */
package com.iflytek.inputmethod.smartengine;

import java.util.concurrent.ExecutorService;

public interface SettingItems<T> extends ExecutorService, KeyedExecutor<T> {
}
