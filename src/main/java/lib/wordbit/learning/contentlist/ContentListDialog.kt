/*
 * Shows a dialog that lists items so the user can jump to one. A caller first passes a
 * LearningFragment or a LearnFragment, and that call also fixes the selected item. When the dialog
 * is attached to its window, it builds an adapter chosen by DataManager's category id, styles the
 * title and loads the data. Either adapter's click handler updates the selection, asks the given
 * fragment to resubscribe and closes the dialog. Loading runs on the IO dispatcher, and its result
 * is posted to the main thread to set the title and the scroll position.
 */
package lib.wordbit.learning.contentlist

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import lib.page.core.BaseDialog
import lib.page.core.DataLoadException
import lib.page.core.ItemRepository
import lib.page.core.ListFilter
import lib.wordbit.ItemBrowser
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.EditedItemsDb
import lib.wordbit.learning.LearnFragment
import lib.wordbit.learning.LearningFragment

class ContentListDialog(activity: BaseActivity2) : BaseDialog(activity) {
    /**
     * This is set in init from the constructor argument and used for preloadAd.
     */
    lateinit var activity: BaseActivity2
    val layout_title: LinearLayout by lazy { findViewById(R.id.layout_title) }
    val text_title: TextView by lazy { findViewById(R.id.text_title) }
    val list_content: RecyclerView by lazy { findViewById(R.id.list_content) }
    val button_cancel: Button by lazy { findViewById(R.id.button_cancel) }
    /**
     * This stays -1 until initList reads DataManager's category id.
     */
    private var listType: Int = -1
    private var learningFragment: LearningFragment? = null
    private var learnFragment: LearnFragment? = null
    /**
     * When this is null, createItemAdapter builds nothing, mItemAdapter stays uninitialized and
     * refreshItems does nothing.
     */
    private var selectedItem: Item3? = null
    private lateinit var mItemAdapter: BaseItemAdapter

    init {
        this.activity = activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_content_list)

        // This uses the same "item_list" key that close receives when the dialog is left.
        activity.preloadAd("item_list", -1, "")
    }

    /**
     * initList must come before refreshItems, which needs the adapter. initList reads
     * selectedItem, so a setter has to be called before the dialog is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initList()
        bindCancelButton()
        applyTitleStyle()
        refreshItems()
    }

    /**
     * This returns this for chaining and takes the fragment's own current item, while
     * setLearnFragment takes the repository's. Whichever setter is called last decides
     * selectedItem.
     */
    fun setLearningFragment(fragment: LearningFragment): ContentListDialog {
        this.learningFragment = fragment
        selectedItem = fragment?.getCurrentItem()
        return this
    }

    fun setLearnFragment(fragment: LearnFragment): ContentListDialog {
        this.learnFragment = fragment
        selectedItem = ItemRepository.currentItem
        return this
    }

    fun applyTitleStyle() {
        layout_title.setBackgroundColor(ThemeUtil.getStatusBarColor())

        ThemeUtil.applyPlainButtonStyle(button_cancel)
    }

    fun bindCancelButton() {
        button_cancel.setOnClickListener {
            close("item_list")
        }
    }

    fun initList() {
        listType = DataManager.getCategoryId()
        createItemAdapter()
        // The loading title stays until updateCount replaces it with the count.
        text_title.text = context.getString(R.string.dialog_title_wordlist_loading)
    }

    fun createItemAdapter() {
        val item = selectedItem
        if (item != null) {
            // EditedItemsDb.Flags.one selects CategoryItemAdapter, and any other listType selects
            // LeanlevelItemAdapter.
            if (listType == EditedItemsDb.Flags.one) {
                mItemAdapter = CategoryItemAdapter(item) { categoryId, itemId ->
                    val item = ItemRepository.findItem(categoryId, itemId)
                    ItemRepository.setCurrentItem(item)
                    if(learningFragment != null) {
                        learningFragment?.subscribeCategory(ItemBrowser.MoveType.CURRENT)
                    }
                    if(learnFragment != null) {
                        learnFragment?.subscribeCategory(ItemBrowser.MoveType.CURRENT)
                    }
                    close("item_list")
                }
            } else {
                mItemAdapter = LeanlevelItemAdapter(item) {
                    // In this branch learningFragment gets subscribeItem, while learnFragment
                    // still gets subscribeCategory.
                    DataManager.selectListItem(it)
                    if(learningFragment != null) {
                        learningFragment?.subscribeItem(ItemBrowser.MoveType.CURRENT)
                    }
                    if(learnFragment != null) {
                        learnFragment?.subscribeCategory(ItemBrowser.MoveType.CURRENT)
                    }
                    close("item_list")
                }
            }

            list_content.adapter = mItemAdapter
        }
    }

    // Loads the list in the background, then updates the title and scroll position on the main thread.
    fun refreshItems() {
        if (::mItemAdapter.isInitialized) {
            // refreshData runs in this scope off the main thread. The UI work is launched back in
            // the same scope on Dispatchers.Main.
            val scope = CoroutineScope(Dispatchers.IO)

            scope.launch {
                try {
                    val offset = mItemAdapter.refreshData()

                    scope.launch(Dispatchers.Main) {
                        updateCount(offset)
                    }

                } catch (e: DataLoadException) {
                    scope.launch(Dispatchers.Main) {
                        // When the list cannot be loaded, the shared filter instance is cleared
                        // and the dialog closes.
                        ListFilter.setInstance(null)
                        dismiss()
                    }
                }
            }
        }
    }

    fun updateCount(offset: Int) {
        // This runs on the main thread after refreshData. offset is the index refreshData found,
        // or 0 when the item is absent.
        mItemAdapter.notiDataChanged()
        list_content.scrollToPosition(offset)

        // itemCount here is the size of the list that was just refreshed.
        text_title.text = String.format(
            context.getString(R.string.dialog_title_wordlist_format),
            mItemAdapter.itemCount
        )
    }
}
