package lib.page.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Unwraps ContextWrappers until an Activity is found; null when there is none.
 */
fun Context.asActivityOrNull(): Activity? {
    var current: Context? = this
    while (current is ContextWrapper) {
        if (current is Activity) return current
        // Follows base contexts, e.g. a themed wrapper around an Activity; an Application context
        // ends with null.
        current = current.baseContext
    }
    return null
}
