/*
 * Tells whether the calling thread is the main Looper's thread by comparing the two threads' ids.
 */
package com.iflytek.inputmethod.smartengine;

import android.os.Looper;

public class ThreadUtil {
    
    public static boolean isMainThread() {
        Thread mainThread = Looper.getMainLooper().getThread();
        return Thread.currentThread().getId() == mainThread.getId();
    }
}
