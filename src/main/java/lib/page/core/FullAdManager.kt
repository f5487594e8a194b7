package lib.page.core

import android.util.Log

/**
 * Keeps the outcome of the last full-screen native ad preload per action.
 */
class FullAdManager private constructor() {

    companion object {
        @JvmStatic
        val instance = FullAdManager()
    }

    private val results = HashMap<String, Boolean>()

    /** A new preload for action has no outcome yet. */
    fun onPreloadStart(action: String) {
        results.remove(action)
    }

    fun onPreloadResult(loaded: Boolean, action: String) {
        results[action] = loaded
        Log.d("AD_LOG", "full ad preload $action : $loaded")
    }

    fun result(action: String): Boolean? = results[action]
}
