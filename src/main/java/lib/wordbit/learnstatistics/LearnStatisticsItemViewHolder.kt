/*
 * Row holder that binds a word item's title and meaning as tag-stripped text and reports its word
 * id when the row is tapped.
 */
package lib.wordbit.learnstatistics

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.TextStyler
import lib.page.core.WordItem
import lib.wordbit.R

class LearnStatisticsItemViewHolder(itemView: View, val onItemClick: (wordId: Int) -> Unit) : RecyclerView.ViewHolder(itemView){

    var root: ConstraintLayout = itemView.findViewById(R.id.layout_statistics_recycler)
    var title: TextView = itemView.findViewById(R.id.text_statistics_recycler_title)
    var mean: TextView = itemView.findViewById(R.id.text_statistics_recycler_mean)

    /**
     * Called on every rebind of a recycled holder, so each field is overwritten instead of kept.
     */
    fun bindwithView(data: WordItem) {
        title.text = TextStyler.stripTags(data.title)
        mean.text = TextStyler.stripTags(data.mean)
        // The click listener is replaced on each bind, so a recycled row reports the wordId of the
        // item it currently shows.
        root.setOnClickListener {
            onItemClick(data.wordId)
        }
    }
}
