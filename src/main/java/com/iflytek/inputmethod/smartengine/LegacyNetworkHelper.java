/*
 * Lists info for every network through ConnectivityManager.getAllNetworkInfo, which
 * NetworkInfoHelper calls when the per-Network API is missing at runtime.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class LegacyNetworkHelper {

    public static NetworkInfo[] getNetworkInfos(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getAllNetworkInfo();
    }
}
