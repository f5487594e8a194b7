/*
 * RecyclerView adapter showing a list of word items, creating holders from one row layout and
 * passing the same word-id click callback to every holder.
 */
package lib.wordbit.learnstatistics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.WordItem
import lib.wordbit.R

/**
 * The list is read directly on every count and bind, so changes to it show only once the adapter
 * is notified.
 */
class LearnStatisticsItemAdapter(val searchItems:ArrayList<WordItem>, val onItemClick:(wordId:Int)->Unit): RecyclerView.Adapter<LearnStatisticsItemViewHolder>(){
    override fun getItemCount(): Int = searchItems.size

    override fun onBindViewHolder(holder: LearnStatisticsItemViewHolder, position: Int) {
        holder.bindwithView(searchItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnStatisticsItemViewHolder {
        return LearnStatisticsItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_statisitc_recycler, parent, false),
                onItemClick = onItemClick)
    }

}
