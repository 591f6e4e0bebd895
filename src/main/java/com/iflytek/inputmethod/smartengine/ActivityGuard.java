/*
 * Reports busy when the shared static task counter, read while holding a shared lock object, is
 * above zero.
 */
package com.iflytek.inputmethod.smartengine;

public class ActivityGuard {

    public static byte[] lock = new byte[1];
    public static volatile long activeTasks = 0;

    public static boolean isBusy() {
        synchronized (lock){
            return activeTasks > 0;
        }
    }

}
