/*
 * Routes log calls. error and warn write to the Android log only while enabled is true, the
 * two-argument debug and info have empty bodies and output nothing, and the log file paths are
 * fixed at class load from the storage base directory.
 */
package com.iflytek.inputmethod.smartengine;

import android.util.Log;

public final class Logger2 {
    public static final String LOG_PATH = EngineDirs.getBaseDir() + "/FlyIME.log";
    public static String UNCAUGHT_LOG_PATH = EngineDirs.getBaseDir() + "/FlyIMEUncaughtException.log";
    public static boolean enabled = true;

    /**
     * Records only the first value passed to setEnabled. Later calls change enabled but leave this
     * untouched.
     */
    public static Boolean cachedEnabled = null;

    public static void setEnabled(boolean value) {
        enabled = value;
        if (cachedEnabled == null) {
            cachedEnabled = value;
        }
    }

    public static boolean isEnabled() {
        return enabled;
    }


    public static void debug(String tag, String message) {

    }

    /** Debug output of a prefix and a value (the callers' three-argument form). */
    public static void debug(String prefix, Object value, String tag) {
        // Takes the tag from the third argument and concatenates prefix and value as the message.
        // For example, debug("nativeSetHwrRes: ", path, "LocalHcrInput") uses the tag
        // "LocalHcrInput".
        debug(tag, prefix + value);
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }

    public static void info(String tag, String message) {

    }
}
