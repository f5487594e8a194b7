// Stand-in for Taboola's lightnetwork PermissionUtils (the Taboola SDK is not served); only the called member, a plain permission check.
package com.taboola.lightnetwork.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
