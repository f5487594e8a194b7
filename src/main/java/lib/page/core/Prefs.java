package lib.page.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key/value preferences (the default shared preferences file). Static, so any class can
 * read or write a key without a context at hand.
 */
public class Prefs {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    /** The application context, taken from the running process. */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    public static synchronized Context context() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                context = ((Context) app).getApplicationContext();
            } catch (Exception e) {
                throw new IllegalStateException("No application context yet", e);
            }
        }
        return context;
    }

    public static SharedPreferences getPreferences() {
        Context c = context();
        return c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return getPreferences().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return getPreferences().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        // A restored backup (DriveServiceHelper.readUserFile) holds a long that fits in an int as an int.
        try {
            return getPreferences().getLong(key, def);
        } catch (ClassCastException e) {
            return getPreferences().getInt(key, (int) def);
        }
    }

    public static String getString(String key, String def) {
        return getPreferences().getString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        getPreferences().edit().remove(key).apply();
    }

    // Other names the callers use for the same reads and writes.

    public static void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void setInt(String key, int value) {
        putInt(key, value);
    }

    public static void setLong(String key, long value) {
        putLong(key, value);
    }

    public static void setString(String key, String value) {
        putString(key, value);
    }

    public static void setKeyValue(String key, int value) {
        putInt(key, value);
    }

    public static void i(String key, long value) {
        putLong(key, value);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static String get(String key, String def) {
        return getString(key, def);
    }

    public static String data(String key, String def) {
        return getString(key, def);
    }

    public static int getValue(String key, int def) {
        return getInt(key, def);
    }

    public static boolean isOn(String key, boolean def) {
        return getBoolean(key, def);
    }

    /** Clears the key, so its next read gives the caller's default. */
    public static void set(String key) {
        remove(key);
    }
}
