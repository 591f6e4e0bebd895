/*
 * Resolves storage locations: a shared base directory taken from the storage helper, and the app's
 * files directory or its parent, with path fallbacks built from the package name.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;

import java.io.File;

public final class EngineDirs {
    public static String getBaseDir() {
        return StorageDirs2.getDefaultStoragePath();
    }

    public static String getFilesDirPath(Context context) {
        File filesDir = context.getFilesDir();
        // When getFilesDir returns null, the path is assembled from the package name instead of
        // being left null.
        return filesDir == null ? "data/data/" + context.getPackageName() + "/files" : filesDir.getAbsolutePath();
    }

    public static String getFilesDirWithSlash(Context context) {
        if (context == null) {
            return null;
        }
        File filesDir = context.getFilesDir();
        // Returns the parent of the files directory with a trailing slash. For example, a files
        // directory of "/data/user/0/pkg/files" gives "/data/user/0/pkg/".
        return filesDir != null ? filesDir.getParent() + "/" : "/data/data/" + context.getPackageName() + "/";
    }
}
