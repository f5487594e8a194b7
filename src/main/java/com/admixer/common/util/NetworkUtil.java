/*
 * Reports whether an active network is connected, using ConnectivityManager. It returns false, and
 * logs through Logger, when the service is missing or the lookup throws.
 */
package com.admixer.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.admixer.common.Logger;

public class NetworkUtil {
	/**
     * Check if there is any connectivity
     */
    public static boolean isNetworkConnected(Context context) {

    	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(cm == null)
        {
            Logger.writeLog(Logger.LogLevel.Error, "ConnectivityManager Not Provieded");
            return false;
        }

        NetworkInfo ni = null;
        try
        {
            // Any exception from this lookup is logged as a missing network-state permission and
            // answered with false.
            ni = cm.getActiveNetworkInfo();

        }catch(Exception e)
        {
            Logger.writeLog(Logger.LogLevel.Error, "Need android.permission.ACCESS_NETWORK_STATE Permission");
            return false;
        }

        // Having no active network gives false, and so does a network that exists but is not
        // connected.
        if (ni == null) {
            return false;
        }
        if (ni.isConnected())
            return true;
        
        return false;
    }
}
