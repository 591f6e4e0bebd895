/*
 * Returns Build.VERSION.SDK_INT, the running device's API level, for AppEnvironment's checks.
 */
package com.iflytek.inputmethod.smartengine;

import android.os.Build;

public final class SdkVersion {
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
