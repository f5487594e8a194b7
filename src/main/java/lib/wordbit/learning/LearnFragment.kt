package lib.wordbit.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import lib.page.core.BackupRemindCoroutine
import lib.page.core.ScreenNavigator
import lib.wordbit.ItemBrowser
import lib.wordbit.ItemFragment
import lib.wordbit.LearnLevelController
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.databinding.FragmentLearnBinding
import lib.wordbit.learning.inner.ExamFragment
import lib.wordbit.learning.inner.HanjaFragment
import lib.wordbit.learning.inner.HanjaImageFragment
import lib.wordbit.learning.inner.PatternFragment
import lib.wordbit.learning.inner.SentenceFragment
import lib.wordbit.learning.inner.Word2Fragment
import lib.wordbit.learning.inner.WordFragment
import lib.wordbit.learning.inner.WordImageFragment

/**
 * "Learn" mode: shows one item at a time as the page that fits its type (word, hanja, sentence,
 * pattern, exam, beginner word) under the learn-level buttons. Also the body of the single-item
 * popup (setPopupMode).
 */
class LearnFragment : ItemFragment() {
    var _binding: FragmentLearnBinding? = null
    val binding: FragmentLearnBinding get() = _binding!!

    private val learnLevelButtons = LearnLevelController()
    private var popupMode = false

    fun getCurrentItem(): Item3? = mItem

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLearnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        learnLevelButtons.bind(binding.fieldLearnlevelButtons)
        mItem?.let { showPage(it) }
    }

    override fun onResume() {
        super.onResume()
        if (!popupMode) {
            mItemController.register(this)
            mItemController.subscribe(ItemBrowser.MoveType.CURRENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** In the popup the item comes from the activity; the memo menu and games stay hidden. */
    fun setPopupMode() {
        popupMode = true
        _binding?.let {
            it.fieldFabMother.visibility = View.GONE
            it.fieldMemo.visibility = View.GONE
            it.fieldWeather.visibility = View.GONE
        }
    }

    override fun updateContent(item: Item3) {
        mItem = item
        (activity as? MainActivity)?.mActionBar?.updateCategoryLabel(item) // as LearningPresenter.showItem does
        if (_binding != null) showPage(item)
    }

    fun subscribeCategory(move: ItemBrowser.MoveType) {
        mItemController.subscribeCategory(move)
    }

    fun showDialogGoogleBackupRemind() {
        BackupRemindCoroutine.showDialog(this)
    }

    private fun showPage(item: Item3) {
        learnLevelButtons.updateItem(item)
        if (!isAdded) return
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, newPage(item))
            .commitAllowingStateLoss()
    }

    /** The page for the item's type; WORD items by their category's display type. */
    private fun newPage(item: Item3): Fragment {
        return when (item.type) {
            Item3.ItemType.WORD -> when (item.category.type) {
                2 -> if (ScreenNavigator.constants.imageModeEnabled && item.itemData.status == 2)
                    HanjaImageFragment.newInstance(item) else HanjaFragment.newInstance(item)
                4 -> Word2Fragment.newInstance(item)
                else -> WordFragment.newInstance(item)
            }
            Item3.ItemType.SENTENCE -> SentenceFragment.newInstance(item)
            Item3.ItemType.PATTERN -> PatternFragment.newInstance(item)
            Item3.ItemType.EXAM -> ExamFragment.newInstance(item)
            Item3.ItemType.ELEMENTRY -> WordImageFragment.newInstance(item)
            else -> WordFragment.newInstance(item)
        }
    }
}
