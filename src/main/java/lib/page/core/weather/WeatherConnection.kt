package lib.page.core.weather

import lib.page.core.AppContext

/**
 * Maps a weather icon code to the app's drawable of that name (0 when there is none).
 */
object WeatherConnection {
    fun getDrawableResourceByName(name: String): Int {
        val context = AppContext.getAppContext()
        // Looked up in this app's package; the name must match a drawable's file name exactly.
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
