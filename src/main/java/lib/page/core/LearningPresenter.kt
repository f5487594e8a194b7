/*
 * Presenter that shows one Item3 at a time in an attached LearningFragment. showItem stores the
 * item as current and passes it to the fragment and ItemRepository. It then records it in
 * DataManager's "main" history and binds it to the single sub-view matching its type. Last, it
 * refreshes the host MainActivity's action bar, the container, the navigator and the level
 * buttons. attachFragment must run before showItem or showEmptyState, because both read the
 * lateinit mFragment.
 */
package lib.page.core

import android.view.View
import androidx.fragment.app.Fragment
import lib.page.core.util.CLog
import lib.wordbit.BasePresenter
import lib.wordbit.MainActivity
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.learning.LearningFragment

class LearningPresenter : BasePresenter() {
    lateinit var mFragment: LearningFragment


    override fun attachFragment(fragment: Fragment) {
        super.attachFragment(fragment)
        // The cast throws ClassCastException if any other kind of fragment is attached.
        mFragment = fragment as LearningFragment
    }

    override fun showEmptyState() {
        // With no activity, the category text is simply left unchanged.
        val activity = mFragment.activity
        if (activity != null)
            (activity as MainActivity).mActionBar.setCategoryText(null, null)
    }

    override fun showItem(item: Item3?) {
        // A null item leaves the current item and every view unchanged.
        if (item == null) return

        setCurrentItem(item)
        mFragment.setCurrentItem(getCurrentItem())
        ItemRepository.setCurrentItem(getCurrentItem())

        mFragment.setModeState()
        val HISTORY_KEY = "main"
        // If the pin code is null, the history step throws inside the try below, so only the stack
        // trace is printed and binding continues.
        val pinCode = ScreenNavigator.getPinCode()
        try {
            val firstItemId = DataManager.getFirstItemId()
            // An item whose id matches DataManager's first item id only logs a warning, so it is
            // not added to the history again.
            if (firstItemId == null) {
                DataManager.addHistory(HISTORY_KEY, pinCode!!, item)
            } else if (firstItemId == getCurrentItem().itemId) {
                CLog.w("\ub3d9\uc77c\ud56d\ubaa9 \ub4e4\uc5b4\uc634 History \uc81c\uc678")
            } else {
                DataManager.addHistory(HISTORY_KEY, pinCode!!, item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // WORD items are split again by category type: 2 goes to mHanjaSub, 4 to mWordSub2 and any
        // other value to mWordSub. Item types with no branch bind no sub-view.
        when (item.type) {
            Item3.ItemType.WORD ->
                when (item.category.type) {
                    2 -> {
                        mFragment.mHanjaSub.bindItem(getCurrentItem())
                    }
                    4 -> {
                        mFragment.mWordSub2.setItem(getCurrentItem())
                    }
                    else ->
                    {
                        mFragment.mWordSub.setItem(getCurrentItem())
                    }
                }
            Item3.ItemType.SENTENCE ->
                mFragment.mSentenceSub.setItem(getCurrentItem())
            Item3.ItemType.PATTERN ->
                mFragment.mPatternSub.setItem(getCurrentItem())
            Item3.ItemType.EXAM ->
                mFragment.mExamSub.setItem(getCurrentItem())
            Item3.ItemType.ELEMENTRY ->
                mFragment.mWordImageSub.setItem(getCurrentItem())
            else -> {
            }
        }

        // The simple action bar button is hidden for category types 2, 3 and 4
        mFragment.binding
            .containerLearningContent.layoutContent.buttonSimpleActionbarLayout.visibility =
            if (getCurrentItem().category.type == 2 || getCurrentItem().category.type == 3 ||
                getCurrentItem().category.type == 4
            )
                View.GONE
            else
                View.VISIBLE
        // When the fragment has no activity, the action bar, container, navigator and level
        // buttons are not refreshed for this item.
        if (this::mFragment.isInitialized && mFragment.activity != null) {
            (mFragment.activity as MainActivity).mActionBar.updateCategoryLabel(getCurrentItem())
            (mFragment.activity as MainActivity).mActionBar.refreshRepeatState()
            mFragment.mContainer.setItem(getCurrentItem())
            mFragment.mNavigator.refresh()
            mFragment.mLearnLevelButtons.updateItem(getCurrentItem())
        }
    }

    // Fails if no fragment has been attached yet.
    fun ensureFragment(fragment: Fragment) {
        // Reading the lateinit property throws UninitializedPropertyAccessException before
        // attachFragment has run.
        mFragment
    }

}
