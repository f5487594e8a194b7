/*
 * One hint row: it looks up its views once at creation, then on each bind shows the word without
 * markup tags and reports the entry's id on click.
 */
package lib.wordbit.delivery.matching

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MatchingData
import lib.page.core.TextStyler
import lib.wordbit.R

class MatchingHintItemViewHolder (itemview : View,
                                  val onItemClick: (answerIndex: Int) -> Unit) : RecyclerView.ViewHolder(itemview) {
    var root: ConstraintLayout
    var title: TextView
    init {
        root = itemview.findViewById(R.id.layout_matching_recycler)
        title = itemview.findViewById(R.id.text_matching_game)
    }
    fun bindwithView(data: MatchingData) {
        title.text = TextStyler.stripTags(data.word ?: "")
        // The listener is replaced on every bind, so a recycled row reports the id of its current
        // data, not an earlier one.
        root.setOnClickListener{
            onItemClick(data.id)
        }
    }
}
