package lib.page.core

import androidx.fragment.app.Fragment
import lib.wordbit.ItemBrowser
import lib.wordbit.ItemFragment
import lib.wordbit.data.data3.Item3
import lib.wordbit.learning.LearningFragment

/**
 * Loads the item to show for a fragment (current, previous, next) and hands it to the
 * fragment's presenter, the view.
 */
open class ItemController : ItemBrowser() {

    var view: ItemBrowser? = null

    /** Binds the fragment and, for the learning screens, the presenter that shows its items. */
    fun attach(fragment: Fragment) {
        attachFragment(fragment)
        // Any other fragment type leaves view unchanged. While view is null, showItem and
        // showEmptyState do nothing.
        if (fragment is LearningFragment) {
            view = LearningPresenter().also { it.attachFragment(fragment) }
        } else if (fragment is ItemFragment) {
            view = object : ItemBrowser() {
                override fun showItem(item: Item3?) {
                    // A null item is ignored, and this presenter shows no empty state.
                    if (item != null) fragment.updateContent(item)
                }

                override fun showEmptyState() {}
            }.also { it.attachFragment(fragment) }
        }
    }

    /**
     * Binds the fragment to this controller and to the current presenter. Unlike attach, it keeps
     * the presenter as it is.
     */
    fun register(fragment: Fragment) {
        attachFragment(fragment)
        view?.attachFragment(fragment)
    }

    fun subscribe(fragment: Fragment) {
        register(fragment)
    }

    fun subscribe(move: MoveType) {
        loadByMove(move)
    }

    fun subscribeItem(move: MoveType) {
        loadByMove(move)
    }

    /** After the category changed: the repository starts over in the new category. */
    fun subscribeCategory(move: MoveType) {
        loadByMove(move)
    }

    /** After the item's learn level changed. */
    fun subscribeLearnLevel(move: MoveType) {
        loadByMove(move)
    }

    fun resume() {
        checkAndResumeReview()
    }

    fun reload() {
        getNowItem()
    }

    /** The item again, after a quiz setting changed (difficulty); redraw builds its question anew. */
    fun updateItem(item: Item3?, redraw: Boolean) {
        // Without redraw nothing is shown, and the view keeps its current content.
        if (redraw) showItem(item)
    }

    /** The item again after the quiz's switch mode changed. */
    fun updateSwitch(item: Item3?) = updateItem(item, true)

    /**
     * Forwards to the presenter; the call is dropped while none is attached.
     */
    override fun showItem(item: Item3?) {
        view?.showItem(item)
    }

    override fun showEmptyState() {
        view?.showEmptyState()
    }
}
