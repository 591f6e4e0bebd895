/*
 * A Runnable that carries a code and an index, both fixed at construction. run dispatches on the
 * index to one static PinyinCloudCacheWorker forward and passes the code along. From 10 on, the
 * pairing shifts: 10 and 13 are the two forms of forwardFinishExecuteAlt, and 11 and 12 those of
 * forwardLoadPinyinCloudCache.
 */
package com.iflytek.inputmethod.smartengine

/**
 * One cloud-cache forward of PinyinCloudCacheWorker, chosen by index: even indices are the pool
 * path, odd ones the serial (TaskRunner) path of the same operation.
 */
class IndexedTask(private val code: Int, private val index: Int) : Runnable {
    override fun run() {
        when (index) {
            0 -> PinyinCloudCacheWorker.forwardEraseCacheData(code)
            1 -> PinyinCloudCacheWorker.forwardEraseCacheDataSerial(code)
            2 -> PinyinCloudCacheWorker.forwardChangeCacheItemTime(code)
            3 -> PinyinCloudCacheWorker.forwardChangeCacheItemTimeSerial(code)
            4 -> PinyinCloudCacheWorker.forwardFinishExecute(code)
            5 -> PinyinCloudCacheWorker.forwardFinishExecuteSerial(code)
            6 -> PinyinCloudCacheWorker.forwardAppendNewCacheData(code)
            7 -> PinyinCloudCacheWorker.forwardAppendNewCacheDataSerial(code)
            8 -> PinyinCloudCacheWorker.forwardFilterCloudCache(code)
            9 -> PinyinCloudCacheWorker.forwardFilterCloudCacheSerial(code)
            10 -> PinyinCloudCacheWorker.forwardFinishExecuteAlt(code)
            11 -> PinyinCloudCacheWorker.forwardLoadPinyinCloudCache(code)
            12 -> PinyinCloudCacheWorker.forwardLoadPinyinCloudCacheSerial(code)
            13 -> PinyinCloudCacheWorker.forwardFinishExecuteAltSerial(code)
            // Index 14 is the non-serial form. The else below takes 15 and every other unmatched
            // index, negative ones included; for example, both 15 and -1 run
            // forwardClearIOLogicSerial.
            14 -> PinyinCloudCacheWorker.forwardClearIOLogic(code)
            else -> PinyinCloudCacheWorker.forwardClearIOLogicSerial(code)
        }
    }
}
