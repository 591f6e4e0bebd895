/*
 * Host-side work interface for the native cloud-cache logic. Six operations take a dictionary id
 * and a task type, and two execute methods run a task id either synchronously or asynchronously.
 */
package com.iflytek.inputmethod.service.smart.engine;

public interface XFPyJniChangeThreadWork {
    void appendNewCacheData(int dicId, int taskType);

    void changeFileCacheItemTimeBySelect(int dicId, int taskType);

    void clearIOLogic(int dicId, int taskType);

    void eraseCacheData(int dicId, int taskType);

    void execute(int taskId, boolean async);

    /**
     * Adds a String key beside the task id.
     */
    void executeSerial(int taskId, String key, boolean async);

    void filterCloudCacheInRunable(int dicId, int taskType);

    void loadPinyinCloudCache(int dicId, int taskType);
}
