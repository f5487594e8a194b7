package lib.page.core;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads values from the app's default shared preferences.
 */
public class PrefsReader {

    /**
     * Uses the same file as Prefs, so keys written there are read here.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
    }
}
