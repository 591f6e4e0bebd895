/*
 * Static logging helpers over android.util.Log, plus two log file paths under external storage
 * that are computed once when the class loads. logErrorIfEnabled writes an error line only while
 * enabled is true, whereas logError writes regardless of it.
 */
package com.iflytek.inputmethod.smartengine;

import android.util.Log;

/**
 * Logger
 */
public final class Logger {
    public static final String LOG_FILE_PATH = StorageDirs.getExternalDir() + "/FlyIME.log";

    public static String UNCAUGHT_LOG_PATH = StorageDirs.getExternalDir() + "/FlyIMEUncaughtException.log";

    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void logInfo(String tag, String info) {
    }

    public static void logErrorIfEnabled(String tag, String info) {
        if (enabled) {
            Log.e(tag, info);
        }
    }

    public static void logError(String tag, String info) {
        Log.e(tag, info);
    }

    public static void logException(String tag, String info, Throwable e) {
    }

}
