/*
 * Returns the absolute path of the primary external storage directory as a string.
 */
package com.iflytek.inputmethod.smartengine;

import android.os.Environment;

public final class StorageDirs {
    public static String getExternalDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
