package lib.page.core

import android.view.View
import androidx.fragment.app.Fragment
import lib.wordbit.data.data3.Item3

/**
 * Cover mode's container: a new item starts covered (its meaning hidden under the cover); the
 * first previous/next press uncovers it (index 4), the next one moves to another item.
 */
class CoverContainer : LearningContainer() {

    enum class SlideDirection {
        PRE, NEXT
    }

    var currentIndex = 0
        private set

    fun setFragment(fragment: Fragment) {
        bindFragment(fragment)
    }

    override fun setItem(item: Item3) {
        // Reset before binding so each new item starts covered; updateView then shows the cover.
        currentIndex = 0
        super.setItem(item)
        updateView()
    }

    /** Either direction uncovers the current item. */
    fun slide(direction: SlideDirection) {
        // Direction is ignored; repeated slides leave the index at REVEALED.
        currentIndex = REVEALED
    }

    fun updateView() {
        // Only 0 and 4 occur, so covered means not yet slid since setItem.
        setCoverVisible(currentIndex < REVEALED)
    }

    fun show() {
        updateView()
    }

    override fun setCoverVisible(isShow: Boolean) {
        super.setCoverVisible(isShow)
        // The cover guide follows the cover, shown and hidden with it.
        contentBinding.layoutCover.layoutCoverGuide.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private companion object {
        const val REVEALED = 4
    }
}
