/*
 * Reports whether the device has a connected active network, reading connectivity state only when
 * the app holds the network state permission.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {

    private final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean hasNetwork() {
        // Without the permission the state cannot be read, so assume a connection
        if(!DisplayUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            return true;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network returns null here, which counts as offline; a network that exists but
        // is not connected also counts as offline.
        return info != null && info.isConnected();
    }
}
