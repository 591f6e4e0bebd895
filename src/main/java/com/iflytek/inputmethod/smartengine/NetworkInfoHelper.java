/*
 * Collects NetworkInfo for each network through the Network-based ConnectivityManager API. When
 * that method does not exist at runtime, it falls back to LegacyNetworkHelper.
 */
package com.iflytek.inputmethod.smartengine;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetworkInfoHelper {

    public static NetworkInfo[] getNetworkInfos(Context context) {
        NetworkInfo[] result;

        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            // With no networks this returns null rather than an empty array, so callers must
            // handle null.
            if (null == networks || 0 == networks.length) {
                return null;
            }

            int length = networks.length;
            result = new NetworkInfo[length];
            for (int i = 0; i < length; i++) {
                result[i] = cm.getNetworkInfo(networks[i]);
            }
        } catch (NoSuchMethodError e) {
            result = LegacyNetworkHelper.getNetworkInfos(context);
        }

        return result;
    }
}
