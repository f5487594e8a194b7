/*
 * One-shot attach listener that mirrors the message layout horizontally once, when the target view
 * is first attached, if that layout is right-to-left.
 */
package lib.wordbit.learnstatistics

import android.view.View

class LayoutDirectionListener(private val targetView: View, private val activity: LearnStatisticsActivity) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(view: View) {
    }

    override fun onViewAttachedToWindow(view: View) {
        // Removing itself first means later re-attachments never run the check again.
        targetView.removeOnAttachStateChangeListener(this)
        // Mirror the message layout horizontally in right-to-left layouts
        if(activity.binding.messageLayout.layoutDirection == View.LAYOUT_DIRECTION_RTL){
            activity.binding.messageLayout.scaleX=-1f
        }
    }

}
