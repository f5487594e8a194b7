/*
 * Adds animated collapse and expand to any View by driving its layout height from an Animation.
 * Each function first takes a height, then every frame sets layoutParams.height and calls
 * requestLayout so the parent lays out again.
 */
package lib.page.core.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

object ViewExtension {

    /**
     * Shrinks from the measured height to nothing, then hides the view. Duration in ms equals the
     * height in dp: 300 px at density 2 gives 150 ms.
     */
    fun View.collapse() {
        val initialHeight = measuredHeight

        val animation: Animation = object : Animation() {
            override fun willChangeBounds(): Boolean = true

            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

                // interpolatedTime runs 0 to 1, so toInt is 1 only on the last frame and 0 on all
                // others.
                if (interpolatedTime.toInt() == 1) {
                    this@collapse.visibility = View.GONE
                }
                else if (interpolatedTime.toInt() == 0) {
                    this@collapse.layoutParams.height =
                        initialHeight - (initialHeight * interpolatedTime).toInt()
                    this@collapse.requestLayout()
                }
            }
        }

        animation.setDuration((initialHeight / context.resources.displayMetrics.density).toLong())
        startAnimation(animation)
    }

    fun View.expand() {
        // The parent must be a View; measuring at its width with unbounded height yields the full
        // content height.
        val parent = parent as View
        measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = measuredHeight

        // Height is zeroed before VISIBLE so the view doesn't appear at full size first.
        layoutParams.height = 0
        visibility = View.VISIBLE
        val animation: Animation = object : Animation() {
            override fun willChangeBounds(): Boolean = true

            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {

                if (interpolatedTime.toInt() == 1) {
                    // WRAP_CONTENT replaces the fixed height on the last frame so later content
                    // changes still resize the view.
                    this@expand.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                else if (interpolatedTime.toInt() == 0) {
                    this@expand.layoutParams.height = (targetHeight * interpolatedTime).toInt()
                }
                this@expand.requestLayout()
            }
        }

        // Half the collapse speed: 300 px at density 2 takes 300 ms.
        animation.setDuration(
            (targetHeight / context.resources.displayMetrics.density).toLong() * 2
        )
        startAnimation(animation)
    }
}
