/*
 * Chooses a base storage directory by API level and falls back step by step toward shared storage,
 * so resolveStoragePath always ends with some path. Each helper returns null when the app context
 * from AppEnvironment, or the directory it asks for, is unavailable, which hands over to the next
 * candidate.
 */
package com.iflytek.inputmethod.smartengine;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public final class StorageDirs2 {

    public static String getDefaultStoragePath() {
        return resolveStoragePath(true);
    }

    public static String resolveStoragePath(boolean withSdcard) {
        String path = null;

        // Up to API 23, internal app storage is tried first; above 23, the app's external files
        // directory is tried first. If neither check holds, both are skipped.
        if (AppEnvironment.isApiAtMost23()) {
            path = StorageDirs2.getInternalFilesPath();
            if (path == null) {
                path = StorageDirs2.getDataFilesPath();
            }
        } else if (AppEnvironment.isAboveApi23()) {
            path = StorageDirs2.getExternalFilesPath();
            if (path == null) {
                path = StorageDirs2.getAppSdcardPath();
            }
        }

        // 允许使用 /sdcard
        if (path == null && withSdcard) {
            path = getExternalStoragePath();
        }

        // 兜底
        if (path == null) {
            // getSdcardRootPath never returns null, so this method never does either.
            path = getSdcardRootPath();
        }

        return path;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static String getAppSdcardPath() {
        Context context = AppEnvironment.getAppContext();
        if (context == null) {
            return null;
        }
        return "/sdcard/Android/data/" + context.getPackageName() + "/files";
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static String getExternalFilesPath() {
        Context context = AppEnvironment.getAppContext();
        if (context == null) {
            return null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, for example when it
        // is unmounted.
        File externalFilesDir = context.getExternalFilesDir("");
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath();
        }
        return null;
    }

    public static String getExternalStoragePath() {
        String externalStoragePath;
        try {
            externalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } catch (Throwable t) {
            externalStoragePath = null;
        }
        return externalStoragePath;
    }

    public static String getSdcardRootPath() {
        // File drops the trailing slash, so this yields "/sdcard".
        return new File("/sdcard/").getAbsolutePath();
    }

    public static String getDataFilesPath() {
        Context context = AppEnvironment.getAppContext();
        if (context == null) {
            return null;
        }
        return "/data/data/" + context.getPackageName() + "/files";
    }

    public static String getInternalFilesPath() {
        Context context = AppEnvironment.getAppContext();
        if (context == null) {
            return null;
        }
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir.getAbsolutePath();
        }
        return null;
    }

}
