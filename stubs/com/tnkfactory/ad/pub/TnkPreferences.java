// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.content.SharedPreferences;

public class TnkPreferences {
    private static TnkPreferences instance;
    public final Context context;

    private TnkPreferences(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TnkPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new TnkPreferences(context);
        }
        return instance;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("tnk_pref", Context.MODE_PRIVATE);
    }
}
