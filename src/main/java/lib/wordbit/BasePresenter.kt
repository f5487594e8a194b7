package lib.wordbit

import androidx.fragment.app.Fragment
import lib.wordbit.data.data3.Item3

/**
 * An item browser that keeps the item it last showed for the screen it is attached to.
 */
abstract class BasePresenter : ItemBrowser() {

    fun setView(fragment: Fragment) {
        attachFragment(fragment)
    }

    fun setCurrentItem(item: Item3) {
        mCurrentItem = item
    }

    /**
     * Returns whatever setCurrentItem or ItemBrowser last stored in mCurrentItem.
     */
    fun getCurrentItem(): Item3 = mCurrentItem
}
