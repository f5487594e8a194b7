package lib.page.core

/** Told by the main navigator when its slider starts, finishes past the mark, or is let go early. */
interface SlideChangeListener {
    enum class SlideState {
        STATE_START, STATE_FINISH, STATE_CANCEL
    }

    fun onSlideChange(state: SlideState)
}
