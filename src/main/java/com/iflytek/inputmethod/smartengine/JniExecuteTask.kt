/*
 * Runs one of four static PinyinCloudCacheWorker calls on whatever thread executes it, passing the
 * same code, notifyMain flag and worker each time; index is fixed at construction, so a task
 * always runs the same variant.
 */
package com.iflytek.inputmethod.smartengine

/**
 * Native work handed to a thread by PinyinCloudCacheWorker.execute / executeSerial; index picks
 * which executeAndNotify variant (and so which completion task) runs.
 */
class JniExecuteTask(
    private val code: Int,
    private val notifyMain: Boolean,
    private val worker: PinyinCloudCacheWorker,
    private val index: Int
) : Runnable {
    override fun run() {
        when (index) {
            0 -> PinyinCloudCacheWorker.executeAndNotify(code, notifyMain, worker)
            1 -> PinyinCloudCacheWorker.executeAndNotifyLast(code, notifyMain, worker)
            2 -> PinyinCloudCacheWorker.executeAndNotifyAlt(code, notifyMain, worker)
            else -> PinyinCloudCacheWorker.executeAndNotifyFinal(code, notifyMain, worker)
        }
    }
}
