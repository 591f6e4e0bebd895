/*
 * Holds process-wide Android state in static members: the application Context plus API-level and
 * manufacturer checks that callers read directly.
 */
package com.iflytek.inputmethod.smartengine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

public final class AppEnvironment {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    /**
     * Computed once at class load; false only on API 27 (O_MR1) or later when the manufacturer
     * equals HUAWEI or CMDC, ignoring case.
     */
    public static boolean useLegacyBehavior = !(SdkVersion.getSdkInt() >= Build.VERSION_CODES.O_MR1 &&
            (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.MANUFACTURER.equalsIgnoreCase("CMDC")));

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context ctx) {
        // Keeps the application context rather than ctx itself; passing null clears it.
        appContext = ctx == null ? null : ctx.getApplicationContext();
    }

    public static boolean isAboveApi23() {
        final int sdkLevel = SdkVersion.getSdkInt();
        return (sdkLevel > Build.VERSION_CODES.M);
    }

    public static boolean isApiAtMost23() {
        final int sdkLevel = SdkVersion.getSdkInt();
        return (sdkLevel <= Build.VERSION_CODES.M);
    }
}
