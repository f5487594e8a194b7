package lib.wordbit.learning

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import lib.page.core.BackupRemindCoroutine
import lib.page.core.PreviewGameClickHandler
import lib.page.core.ScreenNavigator
import lib.page.core.SlideChangeListener
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.ItemBrowser
import lib.wordbit.ItemFragment
import lib.wordbit.LearnLevelController
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.FragmentLearnBinding
import lib.wordbit.learning.inner.ExamFragment
import lib.wordbit.learning.inner.HanjaFragment
import lib.wordbit.learning.inner.HanjaImageFragment
import lib.wordbit.learning.inner.PatternFragment
import lib.wordbit.learning.inner.SentenceFragment
import lib.wordbit.learning.inner.Word2Fragment
import lib.wordbit.learning.inner.WordFragment
import lib.wordbit.learning.inner.WordImageFragment
import lib.wordbit.userdelivery.MemoDeliveryActivity
import lib.wordbit.userdelivery.UserEditActivity

/**
 * "Learn" mode: shows one item at a time as the page that fits its type (word, hanja, sentence,
 * pattern, exam, beginner word) under the learn-level buttons. Also the body of the single-item
 * popup (setPopupMode).
 */
class LearnFragment : ItemFragment() {
    var _binding: FragmentLearnBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws
     * NullPointerException.
     */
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
        // As study mode's navigator (BaseCoverPresenter.bindNavigator): prev/next move the item, a
        // slide past the mark closes the card.
        binding.learnNavigator.binding.buttonPrev.setOnClickListener { mItemController.subscribe(ItemBrowser.MoveType.PRE) }
        binding.learnNavigator.binding.buttonNext.setOnClickListener { mItemController.subscribe(ItemBrowser.MoveType.NEXT) }
        binding.learnNavigator.setSliderListener(object : SlideChangeListener {
            override fun onSlideChange(state: SlideChangeListener.SlideState) {
                if (state == SlideChangeListener.SlideState.STATE_FINISH) {
                    ThemeUtil.clearCachedThemeName()
                    activity?.finish()
                }
            }
        })
        // The memo button opens its menu and closes it with the slide-down; a row opens that memo
        // type's delivery, its add button the memo editor. The weather button opens the forecast.
        val memoRows = listOf(Triple(binding.fieldMylist, binding.btnMylistAdd, "goal"), Triple(binding.fieldWish, binding.btnWishAdd, "wish"),
            Triple(binding.fieldTodo, binding.btnTodoAdd, "todo"), Triple(binding.fieldNote, binding.btnNoteAdd, "note"))
        binding.btnFabMother.onThrottleClick {
            // The note row's visibility stands for the whole menu. When it is visible the rows
            // animate out; otherwise all four appear at once.
            if (binding.fieldNote.isVisible) {
                val close = AnimationUtils.loadAnimation(it.context, R.anim.to_bottom_ani)
                close.setAnimationListener(HideFieldsAnimationListener(this))
                // One Animation instance is shared, so the rows move together and the listener
                // follows a single animation.
                memoRows.forEach { (row, _, _) -> row.startAnimation(close) }
            } else memoRows.forEach { (row, _, _) -> row.isVisible = true }
        }
        memoRows.forEach { (row, add, type) ->
            row.onThrottleClick { startActivity(Intent(it.context, MemoDeliveryActivity::class.java).putExtra("type", type)) }
            add.onThrottleClick { startActivity(Intent(it.context, UserEditActivity::class.java).putExtra("type", type)) }
        }
        binding.fieldWeather.onThrottleClick(WeatherButtonClickListener)
        // As the study card's: the preview game opens, the favourite toggles the item and says so.
        binding.buttonPreviewGame.onThrottleClick(PreviewGameClickHandler())
        binding.buttonFavorite.onThrottleClick {
            // The toggle's result picks the message: true for saved, false for deleted.
            mItem?.let { ToastUtil2.messageTop(if (UserStudyStore.toggleFavorite(it)) R.string.bookmark_saved else R.string.bookmark_delete, 0) }
        }
        // An item that arrived before the view existed is shown now, because updateContent skips
        // showPage without a binding.
        mItem?.let { showPage(it) }
    }

    override fun onResume() {
        super.onResume()
        // In the popup the activity supplies the item, so the fragment neither registers with the
        // controller nor asks for the current item.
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
        // The level buttons update even when detached. Only the page swap needs the fragment
        // added.
        if (!isAdded) return
        // State loss is allowed because items can arrive after onSaveInstanceState. A dropped page
        // is rebuilt from mItem when the view is next created.
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, newPage(item))
            .commitAllowingStateLoss()
    }

    /** The page for the item's type; WORD items by their category's display type. */
    private fun newPage(item: Item3): Fragment {
        // Types not matched here fall back to WordFragment.
        return when (item.type) {
            Item3.ItemType.WORD -> when (item.category.type) {
                // Category type 2 uses the image page only when image mode is on and the item's
                // status is 2; otherwise it uses the text page.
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
