/*
 * Renders one review card in a RecyclerView from a HolderItem and handles taps on it. bind stores
 * the HolderItem in the binding, shows or hides the covers from isCovered and reverse mode, fills
 * the meaning by item type, and then refreshes the buttons and theme. The listeners set up in init
 * read binding.holderItem when they run, so they act on whatever item was bound last. A tap on a
 * covered card uncovers it and reports true to onItemClick. A tap on an uncovered card reports
 * false and opens a content popup, while the level and favorite buttons write to UserStudyStore
 * and then update their selected state.
 */
package lib.wordbit.delivery.review

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.HolderItem
import lib.page.core.ItemRepository
import lib.page.core.Prefs
import lib.page.core.ReminderPrefs
import lib.page.core.ScreenNavigator
import lib.page.core.getMeaning
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.LayoutReviewItemBinding

/**
 * 리뷰 카드를 렌더링하고 사용자 상호작용을 처리한다.
 */
class ReviewItemHolder(
    val binding: LayoutReviewItemBinding,
    onItemClick: (Boolean, Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // A null holderItem makes the condition false, so the else branch runs and returns early
        // because there is no item.
        binding.root.setOnClickListener { view ->
            if (binding.holderItem?.isCovered == true) {
                // 뒷면 보기
                binding.coverWord.visibility = View.GONE
                // Both covers are hidden whatever the reverse mode, since bind shows at most one
                // of them.
                binding.coverMean.visibility = View.GONE
                binding.imageNext.visibility = View.VISIBLE
                binding.textDate.visibility = View.VISIBLE
                // 설정이 켜져 있으면 표시 텍스트의 콘텐츠를 백그라운드에서 요청한다
                if (Prefs.getBoolean(ReviewActivity.getPrefKey(), true)) {
                    // Any exception while reading the item or launching the load is swallowed, so
                    // the card still uncovers below.
                    try {
                        val mimeId = binding.holderItem?.item?.mimetypeId
                        val text = binding.holderItem?.item?.displayText
                        if (text != null) {
                            // If no lifecycle owner is found in the view tree, the safe calls skip
                            // the load and nothing is reported.
                            val viewLifecycle = view.findViewTreeLifecycleOwner()
                            // mimeId and text are captured at click time, so the background load
                            // uses this card's values even if the holder is rebound before it
                            // runs.
                            viewLifecycle?.lifecycleScope?.launch(Dispatchers.IO) {
                                // mimetype 3000 은 제외
                                if (mimeId != 3000) {
                                    ContentLoader.getInstance().loadContents(arrayOf(text))
                                }
                            }
                        }
                    } catch (ignore: Exception) {}
                }
                // The flag is changed on the HolderItem object itself, so a later bind of the same
                // object keeps the card uncovered.
                binding.holderItem?.isCovered = false
                // bind makes this container INVISIBLE rather than GONE while covered, so showing
                // it here does not change the card height.
                binding.containerBtnStudy.visibility = View.VISIBLE
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // attached to an adapter.
                onItemClick(true, absoluteAdapterPosition)
            } else {
                // 컨텐츠 클릭
                val item = binding.holderItem?.item ?: return@setOnClickListener
                onItemClick(false, absoluteAdapterPosition)

                // The popup gets the item id, an icon, a title resource and the stage tag used for
                // this screen.
                ScreenNavigator.openContentPopup(Bundle().apply {
                    putInt("item_id", item.itemId)
                    putInt("icon", R.drawable.search_white)
                    putInt("title", R.string.woridbit_review)
                    putString("stage", "review_popup")
                })
            }
        }

        // 즐겨찾기
        binding.btnFavorite.setOnClickListener { view ->
            val holderItem = binding.holderItem ?: return@setOnClickListener
            val item = holderItem.item ?: return@setOnClickListener
            // If the repository has no item for this id, the tap does nothing: no toggle, no click
            // effect and no toast.
            val search = ItemRepository.getItemById(item.itemId) ?: return@setOnClickListener
            // The toggle returns the new state, and this button's selection is set from it
            // directly instead of through updateButtons.
            val isFavorite = UserStudyStore.toggleFavorite(search)
            ExampleFormatter.applyClickEffect(view)
            view.isSelected = isFavorite
            if (isFavorite) {
                ToastUtil2.messageTop(R.string.bookmark_saved, Toast.LENGTH_SHORT)
            } else {
                ToastUtil2.messageTop(R.string.bookmark_delete, Toast.LENGTH_SHORT)
            }
        }

        // 아직
        binding.btnUnknown.setOnClickListener { view ->
            val holderItem = binding.holderItem ?: return@setOnClickListener
            val item = holderItem.item ?: return@setOnClickListener
            ExampleFormatter.applyClickEffect(view)
            // isSelected was last set by updateButtons, so this branch runs when the stored level
            // is already 1.
            if (view.isSelected) {
                // 제거
                UserStudyStore.countItemRecord(1, item.itemId)
                EventLogger.sendEventLog("action_click_delete_unknown")
            } else {
                // A null lookup skips the add, the toast and the log, but updateButtons below
                // still runs.
                val search = ItemRepository.getItemById(item.itemId)
                if (search != null) {
                    // 추가
                    UserStudyStore.addItem(1, search)
                    ToastUtil2.messageTop(R.string.text_learnlevel_item_added_unknown, Toast.LENGTH_SHORT)
                    EventLogger.sendEventLog("action_click_add_unknown")
                }
            }
            // The level is read back from the store, so at most one of the three level buttons
            // ends up selected.
            updateButtons(item.itemId)
        }

        // 거의 알고 있는
        binding.btnUncertain.setOnClickListener { view ->
            val holderItem = binding.holderItem ?: return@setOnClickListener
            val item = holderItem.item ?: return@setOnClickListener
            ExampleFormatter.applyClickEffect(view)
            // The flow is the same as for the unknown button, but with level 2.
            if (view.isSelected) {
                // 제거
                UserStudyStore.countItemRecord(2, item.itemId)
                EventLogger.sendEventLog("action_click_delete_uncertain")
            } else {
                val search = ItemRepository.getItemById(item.itemId)
                if (search != null) {
                    // 추가
                    UserStudyStore.addItem(2, search)
                    ToastUtil2.messageTop(R.string.text_learnlevel_item_added_uncertain, Toast.LENGTH_SHORT)
                    EventLogger.sendEventLog("action_click_add_uncertain")
                }
            }
            updateButtons(item.itemId)
        }

        // 이미 알고 있는
        binding.btnLearned.setOnClickListener { view ->
            val holderItem = binding.holderItem ?: return@setOnClickListener
            val item = holderItem.item ?: return@setOnClickListener
            ExampleFormatter.applyClickEffect(view)
            // The flow is the same as for the unknown button, but with level 3.
            if (view.isSelected) {
                // 제거
                UserStudyStore.countItemRecord(3, item.itemId)
                EventLogger.sendEventLog("action_click_delete_learned")
            } else {
                val search = ItemRepository.getItemById(item.itemId)
                if (search != null) {
                    // 추가
                    UserStudyStore.addItem(3, search)
                    ToastUtil2.messageTop(R.string.text_learnlevel_item_added_learned, Toast.LENGTH_SHORT)
                    EventLogger.sendEventLog("action_click_add_learned")
                }
            }
            updateButtons(item.itemId)
        }
    }

    private fun applyTheme() {
        // In the dark theme the word uses the status bar color, and otherwise it uses the themed
        // main color.
        val accent = if (ThemeUtil.isDarkTheme()) {
            ThemeUtil.getStatusBarColor()
        } else {
            ThemeUtil.getThemedMainColor()
        }
        binding.textWord.setTextColor(accent)
        binding.textMean.setTextColor(ThemeUtil.getThemedTitleColor())
        // The two covers share one selector drawable, picked by theme.
        binding.coverMean.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) {
                R.drawable.selector_bg_review_cover_item_dark
            } else {
                R.drawable.selector_bg_review_cover_item_light
            },
        )
        binding.coverWord.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) {
                R.drawable.selector_bg_review_cover_item_dark
            } else {
                R.drawable.selector_bg_review_cover_item_light
            },
        )
        binding.root.setBackgroundResource(
            if (ThemeUtil.isDarkTheme()) {
                R.drawable.selector_bg_review_item_dark
            } else {
                R.drawable.selector_bg_review_item_light
            },
        )
        binding.btnFavorite.setImageDrawable(ThemeUtil.getFavoriteIconDrawable())
        ThemeUtil.applyLearnLevelStyle(
            null,
            binding.btnUnknown,
            binding.btnUncertain,
            binding.btnLearned,
        )
    }

    /**
     * Holders are recycled, so every view state that depends on the item is set here.
     */
    fun bind(holderItem: HolderItem) {
        binding.holderItem = holderItem

        // In reverse mode the word stays visible and only the meaning can be covered. Otherwise
        // the word is covered. For example, with isCovered true and reverse off, coverWord is
        // VISIBLE and coverMean is GONE.
        val doReverse = ReminderPrefs.isReverseMode()
        if (doReverse) {
            binding.coverWord.visibility = View.GONE
            binding.coverMean.visibility = if (holderItem.isCovered) View.VISIBLE else View.GONE
        } else {
            binding.coverWord.visibility = if (holderItem.isCovered) View.VISIBLE else View.GONE
            binding.coverMean.visibility = View.GONE
        }

        binding.containerBtnStudy.visibility = if (holderItem.isCovered) View.INVISIBLE else View.VISIBLE

        // If the lookup returns null, textMean and its maxLines are not changed by this bind.
        val search = ItemRepository.getItemById(holderItem.item.itemId)
        if (search != null) {
            // Sentences and patterns show the numbered meaning in up to 5 lines. Exam items show
            // getOneLineText output, also in up to 5 lines. All other types show
            // getNumberingText1ine output in 1 line.
            if (search.type == Item3.ItemType.SENTENCE || search.type == Item3.ItemType.PATTERN) {
                binding.textMean.maxLines = 5
                val mean = TextStyler.stripTags(ExampleFormatter.getNumberingText(holderItem.item.itemData.getMeaning()))
                CLog.w("means : " + mean)
                binding.textMean.text = mean
            } else if (search.type == Item3.ItemType.EXAM) {
                binding.textMean.maxLines = 5
                val mean = TextStyler.stripTags(ExampleFormatter.getOneLineText(holderItem.item.itemData.getMeaning()))
                CLog.w("means : " + mean)
                binding.textMean.text = mean
            } else {
                binding.textMean.maxLines = 1
                val mean = TextStyler.stripTags(ExampleFormatter.getNumberingText1ine(holderItem.item.itemData.getMeaning()))
                binding.textMean.text = mean
            }
        }

        // The buttons are refreshed from the store on each bind, not kept from an earlier item.
        updateButtons(holderItem.item.itemId)
        applyTheme()
    }

    /**
     * 아이템별 학습 레벨 수준
     * 1 = 아직
     * 2 = 거의 다
     * 3 = 이미 아는
     *
     * @param mId 아이템 id
     */
    fun updateButtons(mId: Int) {
        // level
        binding.btnUnknown.isSelected = false
        // All three are cleared first, so a level outside 1 to 3 leaves none selected.
        binding.btnUncertain.isSelected = false
        binding.btnLearned.isSelected = false
        val level = UserStudyStore.getLevelOfItem(mId)
        when (level) {
            1 -> binding.btnUnknown.isSelected = true
            2 -> binding.btnUncertain.isSelected = true
            3 -> binding.btnLearned.isSelected = true
        }

        // favorite
        binding.btnFavorite.isSelected = UserStudyStore.isFavorite(mId)
    }
}
