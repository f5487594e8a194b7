package lib.page.core

import android.view.View

/**
 * Touch feedback on the level and bookmark icons of the matching games, the same dimming as
 * ExampleFormatter.applyClickEffect.
 */
object ViewUtils {
    @JvmStatic
    fun playClickEffect(view: View) = ExampleFormatter.applyClickEffect(view)
}

/**
 * The top-level form for Kotlin callers; Java calls ViewUtils.playClickEffect.
 */
fun playClickEffect(view: View) = ViewUtils.playClickEffect(view)
