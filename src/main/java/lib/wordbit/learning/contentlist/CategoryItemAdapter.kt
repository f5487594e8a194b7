/*
 * Fills a RecyclerView with page records. refreshData loads mItemList from ItemRepository, keeping
 * only the records of the ListFilter category when the filter is enabled, and reports the index of
 * mCurrentItem. Each bind writes a header, a current-item mark and the content text into mHolder,
 * then sets a click listener that passes the record's category and item ids on. getItemCount and
 * onBindViewHolder read mItemList, so refreshData has to fill it first.
 */
package lib.wordbit.learning.contentlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import lib.page.core.DataLoadException
import lib.page.core.PageRecord
import lib.page.core.ItemRepository
import lib.page.core.ListFilter
import lib.wordbit.R
import lib.wordbit.data.data3.Item3

class CategoryItemAdapter(item: Item3, listener: BaseItemAdapter.ItemListener)
    : BaseItemAdapter(item, listener) {
    /**
     * refreshData clears this list and then assigns a new one, so positions only hold against the
     * latest refresh.
     */
    var mItemList: MutableList<PageRecord> = ArrayList<PageRecord>()

    override fun getItemCount(): Int {
        return mItemList.size
    }

    /**
     * refreshData compares against mCurrentItem, and clicks go to mItemListener, both set from the
     * constructor arguments.
     */
    init {
        mCurrentItem = item
        mItemListener = listener
    }

    // Returns the position of the current item, or 0 when it is not in the list.
    @Throws(DataLoadException::class)
    override fun refreshData(): Int {
        mItemList.clear()

        val filter = ListFilter.getInstance()
        mItemList = if (filter.isEnabled()) {
            val recordLevels = filter.getRecordLevels(filter.getLevelKey())
            val categoryId: Int = filter.getCategoryId()

            // The repository has no page by learn level yet: the records of the filter's category.
            ItemRepository.getAllRecords().filterTo(ArrayList()) { it.categoryId == categoryId }
        } else {
            ItemRepository.getAllRecords()
        }

        // offset counts the records visited, so the match index is offset - 1; a match on the
        // third record returns 2.
        var offset = 0
        for (record in mItemList) {
            ++offset
            if (record.itemId != mCurrentItem.getItemId()) {
                continue
            }
            return offset - 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: BaseItemAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val record = mItemList[position]

        // The update helpers below all write through mHolder, so it must be the holder for this
        // position before they run.
        mHolder.category_id = record.categoryId
        mHolder.item_id = record.itemId

        updateHeader(position, record)
        updateCurrentItemMark(record)
        updateMainContent(record)

        // The listener is set again on every bind, so a recycled view reports the record it now
        // shows.
        mHolder.layout_item.setOnClickListener {
            mItemListener?.onItemRangeClick(record.categoryId, record.itemId)
        }
    }

    private fun updateCurrentItemMark(record: PageRecord) {
        val currItem = ItemRepository.currentItem
        // With no current item in the repository, the mark keeps whatever visibility the view last
        // had.
        if (currItem != null) {
            // This check matches on both category and item id, whereas refreshData compares item
            // ids only.
            val isCurrent = currItem.getItemId() == record.itemId
                    && currItem.getCategoryId() == record.categoryId
            mHolder.image_current_mark.visibility =
                    if (isCurrent) View.VISIBLE else View.INVISIBLE
        }
    }

    // A category header is shown above every tenth entry.
    private fun updateHeader(position: Int, record: PageRecord) {
        var number =  position + 1
        // Positions 0, 10 and 20 give numbers 1, 11 and 21, the only values where number % 10 ==
        // 1.
        val hasHeader = number % 10 == 1
        mHolder.text_category.visibility = if (hasHeader)
            View.VISIBLE
        else
            View.GONE

        if (hasHeader) {
            val category = ItemRepository.getCategory(record.categoryId)
            val level = category.title
            // For position 10 in a list of 25, this shows the category title followed by "(11 /
            // 25)".
            mHolder.text_category.text = String.format(
                "%s (%d / %d)", level, number, mItemList.size
            )
        }


    }

    private fun updateMainContent(
        record :  PageRecord
    ) {

        // Blocks until the content text has been set by the background job.
        runBlocking {
            val sentence = withContext(Dispatchers.IO) { record.content }
            mHolder.text_content.text = sentence
        }

    }


    /**
     * The view is inflated with attachToRoot false because RecyclerView attaches the holder's view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_content_list, parent, false)
        return ViewHolder(view)
    }


}
