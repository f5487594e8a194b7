package lib.wordbit.learning

import android.view.View
import android.view.animation.Animation

class HideFieldsAnimationListener(
    private val fragment: LearnFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}
    /**
     * GONE, not INVISIBLE, so the four fields also stop taking layout space.
     */
    override fun onAnimationEnd(animation: Animation?) {
        fragment.binding.fieldTodo.visibility = View.GONE
        fragment.binding.fieldMylist.visibility = View.GONE
        fragment.binding.fieldWish.visibility = View.GONE
        fragment.binding.fieldNote.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
