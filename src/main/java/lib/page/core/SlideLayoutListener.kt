package lib.page.core

import lib.page.core.ui.slidetounlock.SlideLayout

/** Follows a drag of the slider thumb along a SlideLayout track. */
interface SlideLayoutListener {
    fun onSlideStart(slider: SlideLayout)
    fun onSlideProgress(slider: SlideLayout, progress: Float)
    fun onSlideFinish(slider: SlideLayout, finish: Boolean)
}
