/*
 * Holds the search history words in memory. refreshData reloads them from DataManager and rebinds
 * the list, and each row tap hands its word back to the SearchDrawerFragment.
 */
package lib.wordbit.search.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ItemSearchHistoryBinding
import lib.wordbit.search.SearchDrawerFragment

/**
 * The search drawer's history list: the user's search words (user.db "search", newest first); a
 * tap searches the word again.
 */
class HistoryAdapter2(private val fragment: SearchDrawerFragment) : RecyclerView.Adapter<HistoryAdapter2.ViewHolder>() {
    private val words = mutableListOf<String>()

    fun refreshData() {
        words.clear()
        // use closes the cursor even if reading throws; a missing "word" column throws from
        // getColumnIndexOrThrow.
        DataManager.getSearchHistory().use { cursor ->
            while (cursor.moveToNext()) words.add(cursor.getString(cursor.getColumnIndexOrThrow("word")))
        }
        // The whole list is rebound because every row is replaced.
        notifyDataSetChanged()
    }

    override fun getItemCount() = words.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val word = words[position]
        holder.binding.textItem.text = word
        // The word is captured at bind time, so a tap searches the word this row shows.
        holder.binding.layoutItem.setOnClickListener { fragment.searchHistory(word) }
    }

    class ViewHolder(val binding: ItemSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root)
}
