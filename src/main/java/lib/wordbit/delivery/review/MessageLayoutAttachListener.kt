/*
 * One-shot attach listener: when it fires, it removes itself from the anchor view and mirrors the
 * message layout horizontally if that layout is right-to-left.
 */
package lib.wordbit.delivery.review

import android.view.View

internal class MessageLayoutAttachListener(
    val anchorView: View,
    private val activity: ReviewActivity
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        anchorView.removeOnAttachStateChangeListener(this)
        if (activity.binding.messageLayout.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            activity.binding.messageLayout.scaleX = -1f
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
    }
}
