/*
 * RecyclerView adapter that binds each ReviewHolderItem from a mutable list to a holder inflated
 * from the review item layout. Every holder receives onItemClick to report clicks. The cover
 * methods set one flag on all items and then rebind the whole list.
 */
package lib.wordbit.delivery.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.ReviewHolderItem
import lib.page.core.ScreenNavigator
import lib.wordbit.databinding.LayoutReviewItemBinding

class ReviewItemAdapter(var mReviewHolderItems: MutableList<ReviewHolderItem>,
                        val onItemClick: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<ReviewItemHolder>() {

    override fun onBindViewHolder(holder: ReviewItemHolder, position: Int) {
        holder.bind(mReviewHolderItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewItemHolder {
        val itemBinding = LayoutReviewItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // 불확실 버튼을 보이게 해야 하는지 처리함
        itemBinding.let { itemBinding ->
            if(ScreenNavigator.getConstants().hideUncertainButton) {
                itemBinding.btnUncertain.visibility = View.GONE
            }
        }

        return ReviewItemHolder(itemBinding, onItemClick)
    }

    override fun getItemCount(): Int {
        return mReviewHolderItems.size
    }

    override fun getItemId(position: Int): Long {
        // An out-of-range position yields 0. Otherwise the id is the item's hash code, so equal
        // items share an id.
        val item = mReviewHolderItems.getOrNull(position)
        return item?.hashCode()?.toLong() ?: 0
    }

    fun replaceData(reviewHolderItems: MutableList<ReviewHolderItem>) {
        mReviewHolderItems = reviewHolderItems
        // The passed list reference is kept, not copied, so later edits to that list show up here.
        notifyDataSetChanged()
    }

    fun clearCoverItems() {
        mReviewHolderItems.forEach {
            it.setCover(false)
        }
        notifyDataSetChanged()
    }

    fun recoverItems() {
        mReviewHolderItems.forEach {
            it.setCover(true)
        }
        notifyDataSetChanged()
    }
}
