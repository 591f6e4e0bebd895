/*
 * Runs native pinyin cloud-cache operations and generic JNI work items on background execution,
 * and lets finished work report back on the thread that created the worker. Each override wraps
 * the native code in a task and submits it to the injected thread pool delegate if one is set,
 * otherwise to TaskRunner. Cache operations are submitted under one key per app; the JNI
 * operations use a caller-given group or none. The companion's static forwarders pass a code
 * straight to one native callback. The executeAndNotify variants run the native work and, when
 * notifyMain is true, post a follow-up task to the worker's handler.
 */
package com.iflytek.inputmethod.smartengine

import android.os.Handler
import android.os.Looper
import com.iflytek.inputmethod.service.smart.engine.XFPyJniChangeThreadWork
import com.iflytek.inputmethod.service.smart.engine.XFPyJniChangeThreadWorkCallback
import com.iflytek.inputmethod.service.smart.engine.XFPyinCloudCacheLogicChangeThreadCallback
import com.iflytek.inputmethod.smart.api.delegate.IThreadPoolDelegate
import com.iflytek.inputmethod.smartengine.IndexedTask
import com.iflytek.inputmethod.smartengine.JniExecuteTask

class PinyinCloudCacheWorker : XFPyJniChangeThreadWork {

    /**
     * Null until setThreadPoolDelegate is called. Each dispatch method checks it at call time, so
     * a delegate set later affects only later calls, and passing null sends them back to
     * TaskRunner.
     */
    private var threadPoolDelegate: IThreadPoolDelegate? = null
    /**
     * Bound to the Looper of the constructing thread. Looper.myLooper() returns null on a thread
     * without a Looper, so the !! throws there and the worker must be built on a looper thread.
     * Follow-up tasks from the executeAndNotify variants run on this thread.
     */
    private val handler = Handler(Looper.myLooper()!!)

    companion object {
        // Each forwarder and its Serial twin make the same native call with the code unchanged;
        // only the name differs.
        @JvmStatic
        fun forwardChangeCacheItemTime(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeChangeFileCacheItemTimeBySelect(code)
        }

        @JvmStatic
        fun forwardChangeCacheItemTimeSerial(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeChangeFileCacheItemTimeBySelect(code)
        }

        @JvmStatic
        fun forwardEraseCacheData(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeEraseCacheData(code)
        }

        @JvmStatic
        fun forwardEraseCacheDataSerial(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeEraseCacheData(code)
        }

        @JvmStatic
        fun forwardAppendNewCacheData(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeAppendNewCacheData(code)
        }

        @JvmStatic
        fun forwardAppendNewCacheDataSerial(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeAppendNewCacheData(code)
        }

        @JvmStatic
        fun forwardFilterCloudCache(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeFilterCloudCacheInRunable(code)
        }

        @JvmStatic
        fun forwardFilterCloudCacheSerial(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeFilterCloudCacheInRunable(code)
        }

        @JvmStatic
        fun forwardLoadPinyinCloudCache(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeLoadPinyinCloudCache(code)
        }

        @JvmStatic
        fun forwardLoadPinyinCloudCacheSerial(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeLoadPinyinCloudCache(code)
        }

        @JvmStatic
        fun forwardClearIOLogic(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeClearIOLogic(code)
        }

        @JvmStatic
        fun forwardClearIOLogicSerial(code: Int) {
            XFPyinCloudCacheLogicChangeThreadCallback.nativeClearIOLogic(code)
        }

        // All four finish forwarders reach the same nativeFinishExecute.
        @JvmStatic
        fun forwardFinishExecute(code: Int) {
            XFPyJniChangeThreadWorkCallback.nativeFinishExecute(code)
        }

        @JvmStatic
        fun forwardFinishExecuteSerial(code: Int) {
            XFPyJniChangeThreadWorkCallback.nativeFinishExecute(code)
        }

        @JvmStatic
        fun forwardFinishExecuteAlt(code: Int) {
            XFPyJniChangeThreadWorkCallback.nativeFinishExecute(code)
        }

        @JvmStatic
        fun forwardFinishExecuteAltSerial(code: Int) {
            XFPyJniChangeThreadWorkCallback.nativeFinishExecute(code)
        }

        // Runs the native work, then reports completion on the creating thread when asked to
        @JvmStatic
        fun executeAndNotify(
            code: Int, notifyMain: Boolean, worker: PinyinCloudCacheWorker
        ) {
            // The native work runs on the calling thread and also receives notifyMain. The post
            // below happens only after it returns, so the follow-up task starts after the native
            // work has finished.
            XFPyJniChangeThreadWorkCallback.nativeExecute(code, notifyMain)
            if (notifyMain) {
                // Posting through the handler moves the follow-up onto the worker's looper thread
                // instead of the caller's. The other variants differ only in the index they post:
                // 5, 10 and 13.
                worker.handler.post(IndexedTask(code, 4))
            }
        }

        @JvmStatic
        fun executeAndNotifyLast(
            code: Int, notifyMain: Boolean, worker: PinyinCloudCacheWorker
        ) {
            XFPyJniChangeThreadWorkCallback.nativeExecute(code, notifyMain)
            if (notifyMain) {
                worker.handler.post(IndexedTask(code, 5))
            }
        }

        @JvmStatic
        fun executeAndNotifyAlt(
            code: Int, notifyMain: Boolean, worker: PinyinCloudCacheWorker
        ) {
            XFPyJniChangeThreadWorkCallback.nativeExecute(code, notifyMain)
            if (notifyMain) {
                worker.handler.post(IndexedTask(code, 10))
            }
        }

        @JvmStatic
        fun executeAndNotifyFinal(
            code: Int, notifyMain: Boolean, worker: PinyinCloudCacheWorker
        ) {
            XFPyJniChangeThreadWorkCallback.nativeExecute(code, notifyMain)
            if (notifyMain) {
                worker.handler.post(IndexedTask(code, 13))
            }
        }
    }

    /**
     * Sets the delegate that decides which of the two paths every later dispatch takes.
     */
    fun setThreadPoolDelegate(threadPoolDelegate: IThreadPoolDelegate?) {
        this.threadPoolDelegate = threadPoolDelegate
    }

    override fun eraseCacheData(app: Int, code: Int) {
        // Every cache operation builds the same per-app key, so app 3 always gives
        // "localEnginePyCloudCache-3" whichever operation is called.
        val taskId = "localEnginePyCloudCache-$app"
        if (threadPoolDelegate != null) {
            // The delegate path uses index 0 and the fallback uses 1. The other cache operations
            // follow the same pattern with their own pairs: 6/7, 8/9, 11/12, 14/15 and 2/3.
            threadPoolDelegate!!.executeSerial(IndexedTask(code, 0), taskId)
        } else {
            TaskRunner.postNamedTask(IndexedTask(code, 1), taskId)
        }
    }

    override fun appendNewCacheData(app: Int, code: Int) {
        val taskId = "localEnginePyCloudCache-$app"
        if (threadPoolDelegate != null) {
            threadPoolDelegate!!.executeSerial(IndexedTask(code, 6), taskId)
        } else {
            TaskRunner.postNamedTask(IndexedTask(code, 7), taskId)
        }
    }

    override fun filterCloudCacheInRunable(app: Int, code: Int) {
        val taskId = "localEnginePyCloudCache-$app"
        if (threadPoolDelegate != null) {
            threadPoolDelegate!!.executeSerial(IndexedTask(code, 8), taskId)
        } else {
            TaskRunner.postNamedTask(IndexedTask(code, 9), taskId)
        }
    }

    override fun loadPinyinCloudCache(app: Int, code: Int) {
        val taskId = "localEnginePyCloudCache-$app"
        if (threadPoolDelegate != null) {
            threadPoolDelegate!!.executeSerial(IndexedTask(code, 11), taskId)
        } else {
            TaskRunner.postNamedTask(IndexedTask(code, 12), taskId)
        }
    }

    override fun clearIOLogic(app: Int, code: Int) {
        val taskId = "localEnginePyCloudCache-$app"
        if (threadPoolDelegate != null) {
            threadPoolDelegate!!.executeSerial(IndexedTask(code, 14), taskId)
        } else {
            TaskRunner.postNamedTask(IndexedTask(code, 15), taskId)
        }
    }

    override fun changeFileCacheItemTimeBySelect(app: Int, code: Int) {
        val taskId = "localEnginePyCloudCache-$app"
        if (threadPoolDelegate != null) {
            threadPoolDelegate!!.executeSerial(IndexedTask(code, 2), taskId)
        } else {
            TaskRunner.postNamedTask(IndexedTask(code, 3), taskId)
        }
    }

    /**
     * Submitted without a key through the pool's plain execute or TaskRunner.postTask, unlike
     * every other dispatch here. It uses indices 2 (delegate) and 3 (fallback).
     */
    override fun execute(code: Int, notifyMain: Boolean) {
        if (threadPoolDelegate != null) {
            threadPoolDelegate!!.execute(JniExecuteTask(code, notifyMain, this, 2))
        } else {
            TaskRunner.postTask(JniExecuteTask(code, notifyMain, this, 3))
        }
    }

    override fun executeSerial(code: Int, group: String, notifyMain: Boolean) {
        // An empty group falls back to the shared JNI serial group
        val serialTaskId = if (group.isEmpty()) "jniSerialThreadGroup" else group
        // Indices are 0 for the delegate and 1 for TaskRunner. For example, executeSerial(7, "",
        // true) is submitted under "jniSerialThreadGroup".
        if (threadPoolDelegate != null) {
            threadPoolDelegate!!.executeSerial(JniExecuteTask(code, notifyMain, this, 0), serialTaskId)
        } else {
            TaskRunner.postNamedTask(JniExecuteTask(code, notifyMain, this, 1), serialTaskId)
        }
    }
}
