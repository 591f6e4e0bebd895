/*
 * Reports device connectivity as one of three states. getAllNetworkInfos picks a helper by SDK
 * level, and getNetworkState scans the returned array, giving Wi-Fi priority over any other
 * connected network.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtils {

    /**
     * 获取所有网络信息
     *
     * @param context
     * @return 网络信息数组
     */
    public static NetworkInfo[] getAllNetworkInfos(Context context) {
        // Lollipop and later use NetworkInfoHelper, and older releases use LegacyNetworkHelper.
        if (SdkVersion.getSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
            return NetworkInfoHelper.getNetworkInfos(context);
        }
        return LegacyNetworkHelper.getNetworkInfos(context);
    }

    public enum NetworkState {
        stateNotConnect, stateWIFI, stateMobile;

        public static NetworkState[] allStates() {
            return new NetworkState[]{stateNotConnect, stateWIFI, stateMobile};
        }
    }

    /**
     * 获取网络状态信息
     *
     * @param context
     * @return 网络状态信息
     */
    public static NetworkState getNetworkState(Context context) {
        // A connected non-Wi-Fi entry sets the mobile state but the scan continues, so a later
        // Wi-Fi entry still wins. A null or empty array, no connected entry, or an exception
        // leaves stateNotConnect.
        NetworkState netstate = NetworkState.stateNotConnect;
        try {
            NetworkInfo[] infos = getAllNetworkInfos(context);
            if (null != infos && infos.length > 0) {
                for (NetworkInfo info : infos) {
                    if (info != null && info.isConnected()) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            netstate = NetworkState.stateWIFI;
                            break;
                        } else {
                            netstate = NetworkState.stateMobile;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // do nothing
        }
        return netstate;
    }

}
