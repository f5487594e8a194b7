package lib.page.core

/** String values in the app's preferences (Prefs). */
object SharedPreferenceManager {
    @JvmStatic
    fun getPreference(key: String, def: String): String = Prefs.getString(key, def) ?: def
    @JvmStatic
    fun putPreference(key: String, value: String) = Prefs.putString(key, value)
    @JvmStatic
    fun removePreference(key: String) = Prefs.remove(key)
}
