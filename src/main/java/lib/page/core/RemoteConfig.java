package lib.page.core;

import android.content.SharedPreferences;

/**
 * Local store for the values taken from the remote settings and for run-time flags: the same
 * preferences as {@link Prefs}, which reads and writes many of the same keys.
 */
public class RemoteConfig {

    private static SharedPreferences store() {
        return Prefs.getPreferences();
    }

    public static boolean getBoolean(String key, boolean def) {
        return store().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return store().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return store().getLong(key, def);
    }

    public static String getString(String key, String def) {
        return store().getString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        store().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        store().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        store().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        store().edit().putString(key, value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setInt(String key, int value) {
        putInt(key, value);
    }
}
