/*
 * Gives ViewPager2 swipes a depth effect. The page on the left side of a swipe keeps its normal
 * look and slides away. The page on the right stays pinned behind it, fading and shrinking toward
 * 75% scale. Pages more than one width away are hidden.
 */
package lib.page.core.gallery

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class DepthPageTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.75f
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        when {
            position < -1 -> { view.alpha = 0f }
            position <= 0 -> {
                view.alpha = 1f
                view.translationX = 0f
                view.translationZ = 0f
                view.scaleX = 1f
                view.scaleY = 1f
            }
            position <= 1 -> {
                view.alpha = 1 - position
                // Cancels the pager's own horizontal offset, so this page stays in place while the
                // current page slides off it.
                view.translationX = pageWidth * -position
                view.translationZ = -1f
                // Runs from 1 at position 0 down to 0.75 at position 1; at 0.5 it is 0.75 + 0.25 *
                // 0.5 = 0.875.
                val scaleFactor = (MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position)))
                view.scaleX = scaleFactor; view.scaleY = scaleFactor
            }
            else -> { view.alpha = 0f }
        }
    }
}
