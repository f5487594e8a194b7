/*
 * Shows a fixed list of MatchingData, one row per entry. The click callback is handed to every
 * holder, which calls it with the tapped entry's id.
 */
package lib.wordbit.delivery.matching

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.MatchingData
import lib.wordbit.R

class MatchingHintItemAdapter (
    val hintData : List<MatchingData>,
    val onItemClick: (answerIndex: Int) -> Unit
): RecyclerView.Adapter<MatchingHintItemViewHolder>(){
    override fun getItemCount(): Int {
        return hintData.size
    }

    override fun onBindViewHolder(holder: MatchingHintItemViewHolder, position: Int) {
        holder.bindwithView(hintData[position])
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): MatchingHintItemViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val viewInflate = LayoutInflater.from(parent.context).inflate(R.layout.item_matching_recycler,parent,false)
        return MatchingHintItemViewHolder(viewInflate,onItemClick)
    }
}
