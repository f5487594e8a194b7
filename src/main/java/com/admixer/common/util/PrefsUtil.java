/*
 * Reads and writes ints in a private SharedPreferences file named "Default". getPrefs opens any
 * named file in private mode.
 */
package com.admixer.common.util;

import android.content.Context;
import android.content.SharedPreferences;

//Simple Wrapper Class
public class PrefsUtil {

    public static int getPrefInt(Context context, String key, int defaultValue) {
        return getPrefs(context, "Default").getInt(key, defaultValue);
    }

    public static void putPrefInt(Context context,String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context, "Default").edit();
        editor.putInt(key, value);
        // commit writes synchronously, so the value is stored when this returns, and the calling
        // thread blocks until then.
        editor.commit();
    }

    public static SharedPreferences getPrefs(Context context, String filename)
    {
        return context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }
}
