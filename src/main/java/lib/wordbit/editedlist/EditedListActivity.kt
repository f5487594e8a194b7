/*
 * Shows the saved word list for one study level, chosen by an int intent extra: levels 1 to 3, the
 * favorite level or the wrong-answer level. onCreate inflates the binding, then initialize reads
 * the level, applies the theme, sets the header and builds the matching adapter. It then attaches
 * an ItemTouchHelper for dragging and loads the data. The edit and OK buttons switch the adapter
 * between edit and normal mode through refreshData, which also swaps the list for an empty-state
 * view. Every exit goes through the overridden finish, which shows a native ad before the activity
 * closes.
 */
package lib.wordbit.editedlist

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import lib.page.core.util.ViewExtensions
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.ActivityEditedListBinding

class EditedListActivity : LockScreenActivity2() {

    lateinit var binding: ActivityEditedListBinding

    companion object {
        /**
         * Intent extra name whose int value initialize stores in mLevel.
         */
        const val KEY = "edit_level"
    }

    /**
     * Holds 1, 2 or 3, or EditedItemsDb.Levels.favoriteLevel or wrongLevel. It becomes -1 when the
     * extra is absent.
     */
    private var mLevel = 0
    /**
     * Kept in a field so the drag listener built in initListAction can reach the helper after that
     * method returns.
     */
    private var mItemTouchHelper: ItemTouchHelper? = null
    private var mItemDragListener: ContentAdapter.ItemDragListener? = null

    private var mContentAdapter: ContentAdapter? = null

    private fun applyTheme() {
        ThemeUtil.applyCustomWindowStyle(this@EditedListActivity)

        ThemeUtil.applyPlainButtonStyle(binding.buttonCancel)
        ThemeUtil.applyPlainButtonStyle(binding.buttonEdit)
        ThemeUtil.applyPlainButtonStyle(binding.buttonOk)
        binding.bgEditedContentList.setBackgroundColor(ThemeUtil.contentBgColor)
        binding.header.setBackgroundColor(ThemeUtil.getStatusBarColor())
    }

    fun initListener() {
        with(ViewExtensions) {
            // Delete-all only opens a confirmation dialog. The store is called only from the
            // dialog's positive button.
            binding.buttonDeleteAll.onThrottleClick {
                deleteAll()
            }

            binding.buttonCancel.onThrottleClick {
                finish()
            }

            // Edit mode shows the OK button, hides the button row and reloads the adapter with
            // isEdit true. OK reverses all three steps.
            binding.buttonEdit.onThrottleClick {
                binding.buttonOk.visibility = View.VISIBLE
                binding.layoutButtons.visibility = View.GONE

                refreshData(true)
            }

            binding.buttonOk.onThrottleClick {
                binding.buttonOk.visibility = View.GONE
                binding.layoutButtons.visibility = View.VISIBLE

                refreshData(false)
            }
        }
    }

    private fun deleteAll() {
        // The three branches differ only in the store call and the button labels: the favorite
        // dialog uses done and send_cancel. Each confirm calls the store, then refreshData(false),
        // so the list and the empty view are rebuilt and edit mode is left. Any other level shows
        // no dialog.
        if (mLevel == 1 || mLevel == 2 || mLevel == 3) {
            AlertDialog.Builder(this)
                .setTitle(R.string.setting_reset_all_dialog_title)
                .setMessage(R.string.setting_reset_all_dialog_description)
                .setPositiveButton(
                    R.string.ok
                ) { dialog, which ->
                    UserStudyStore.countLevelRecords(mLevel)
                    refreshData(false)
                }
                .setNegativeButton(
                    R.string.cancel
                ) { d, w -> }
                .setIcon(R.drawable.setting_refresh_icon)
                .show()
        } else if (mLevel == EditedItemsDb.Levels.favoriteLevel) {
            // 즐겨찾기
            AlertDialog.Builder(this)
                .setTitle(R.string.setting_reset_all_dialog_title)
                .setMessage(R.string.setting_reset_all_dialog_description)
                .setPositiveButton(
                    R.string.done
                ) { dialog, which ->
                    UserStudyStore.countAtLevel(EditedItemsDb.Levels.favoriteLevel)
                    refreshData(false)
                }
                .setNegativeButton(
                    R.string.send_cancel
                ) { d, w -> }
                .setIcon(R.drawable.setting_refresh_icon)
                .show()
        } else if (mLevel == EditedItemsDb.Levels.wrongLevel) {
            // 오답노트
            AlertDialog.Builder(this)
                .setTitle(R.string.setting_reset_all_dialog_title)
                .setMessage(R.string.setting_reset_all_dialog_description)
                .setPositiveButton(
                    R.string.ok
                ) { dialog, which ->
                    UserStudyStore.countAtLevel(EditedItemsDb.Levels.wrongLevel)
                    refreshData(false)
                }
                .setNegativeButton(
                    R.string.cancel
                ) { d, w -> }
                .setIcon(R.drawable.setting_refresh_icon)
                .show()
        }
    }

    private fun initContentList() {
        // Reset first so that a level matching none of the branches leaves the adapter null and
        // skips initListAction.
        mContentAdapter = null
        if (mLevel == 1 || mLevel == 2 || mLevel == 3) {
            mContentAdapter = LearnLevelAdapter(this, mLevel)

        } else if (mLevel == EditedItemsDb.Levels.favoriteLevel) {
            // 즐겨찾기
            mContentAdapter = FavoriteAdapter(this)

        } else if (mLevel == EditedItemsDb.Levels.wrongLevel) {
            // 오답노트
            mContentAdapter = WrongAnswerAdapter(this)
        }

        if (mContentAdapter != null) {
            initListAction()
        }
    }

    private fun initListAction() {
        // The callback wraps the same adapter that is set on the RecyclerView below.
        val callback = ItemTouchHelperCallback(mContentAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper = itemTouchHelper
        itemTouchHelper.attachToRecyclerView(binding.listContent)

        binding.listContent.adapter = mContentAdapter

        // The adapter calls this listener with a row's view holder to start a manual drag. It
        // relies on mItemTouchHelper being assigned above.
        val dragListener = ContentAdapter.ItemDragListener { viewHolder ->
            mItemTouchHelper!!.startDrag(viewHolder)
        }
        mItemDragListener = dragListener
        mContentAdapter?.setDragListener(dragListener)
    }

    private fun initialize() {
        // Falls back to -1 when the extra is missing, and -1 matches no adapter, header icon or
        // title.
        mLevel = intent.getIntExtra(KEY, -1)
        applyTheme()
        setHeaderText()
        setHeaderIcon()
        binding.listContent.visibility = View.VISIBLE
        // Must run before refreshData, which dereferences mContentAdapter with !!.
        initContentList()
        binding.buttonOk.visibility = View.GONE
        binding.layoutButtons.visibility = View.VISIBLE

        refreshData(false)

        // Preloads the ad that finish later shows under the same "review_list_popup" key.
        preloadAd("review_list_popup", -1, "")
    }

    override fun onBackPressed() {
        // Only the back key sets RESULT_OK. The cancel button calls finish without setting a
        // result.
        setResult(RESULT_OK)
        finish()
    }

    override fun finish() {
        // super.finish runs only inside the ad callback, so closing waits on showNativeAd. This
        // applies to every path that calls finish.
        showNativeAd("review_list_popup", -1) {
            super.finish()
        }
    }

    private fun refreshData(isEdit: Boolean) {
        // The adapter reloads first so that itemCount reflects the new data. With zero items the
        // list becomes INVISIBLE rather than GONE, so it keeps its layout space.
        mContentAdapter!!.refreshData(isEdit)
        if (mContentAdapter!!.itemCount == 0) {
            binding.itemNoItem.root.visibility = View.VISIBLE
            binding.listContent.visibility = View.INVISIBLE
        } else {
            binding.itemNoItem.root.visibility = View.GONE
            binding.listContent.visibility = View.VISIBLE
        }
    }

    private fun setHeaderIcon() {
        when (mLevel) {
            1 -> {
                binding.iconHeader.setImageResource(R.drawable.menu_unknown_icon)
            }
            2 -> {
                binding.iconHeader.setImageResource(R.drawable.menu_uncertain_icon)
            }
            3 -> {
                binding.iconHeader.setImageResource(R.drawable.menu_learned_icon)
            }
            else -> {
                // Levels 1 to 3 are handled above. Other values are compared with the two special
                // levels, and a value matching neither leaves the icon unchanged.
                if (mLevel == EditedItemsDb.Levels.favoriteLevel) {
                    binding.iconHeader.setImageResource(R.drawable.menu_bookmark_icon)
                } else if (mLevel == EditedItemsDb.Levels.wrongLevel) {
                    binding.iconHeader.setImageResource(R.drawable.menu_wronganswers_icon_copy)
                }
            }
        }
    }

    private fun setHeaderText() {
        when (mLevel) {
            1 -> {
                binding.titleHeader.text = getString(R.string.dialog_category_toplevel_unknown_title)
            }
            2 -> {
                binding.titleHeader.text = getString(R.string.dialog_category_toplevel_uncertain_title)
            }
            3 -> {
                binding.titleHeader.text = getString(R.string.dialog_category_toplevel_learned_title)
            }
            else -> {
                // Same level mapping as setHeaderIcon. An unmatched level leaves the title text
                // unchanged.
                if (mLevel == EditedItemsDb.Levels.favoriteLevel) {
                    binding.titleHeader.text = getString(R.string.favorite_text)
                } else if (mLevel == EditedItemsDb.Levels.wrongLevel) {
                    binding.titleHeader.text = getString(R.string.wrong_text)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditedListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialize sets up the adapter before initListener wires the buttons that refresh it.
        // updateBannerBottom then places the banner using the ad layout and content ids.
        initialize()
        initListener()
        updateBannerBottom(binding.root, binding.adLayout.root.id, binding.fieldContent.id)
    }
}
