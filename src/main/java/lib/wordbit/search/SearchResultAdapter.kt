/*
 * Shows search results in a RecyclerView list, fed by submitted lists of Item3 that ListAdapter
 * diffs with the callback below. Each bind stores the holder in the shared field mHolder and then
 * calls updateMatchTextHighlight, which reads that field, so the holder must be stored first. The
 * highlighting helpers find the search word in the item's content or meaning without regard to
 * case, colour the first match with ThemeUtil.color, and pick a type icon. Tapping a row packs the
 * bound item's id and type into a Bundle and opens a content popup through ScreenNavigator.
 */
package lib.wordbit.search

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import lib.page.core.ExampleFormatter
import lib.page.core.ScreenNavigator
import lib.page.core.getMeaning
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord

class SearchResultAdapter(fragment: Fragment?) : ListAdapter<Item3, SearchResultAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<Item3>() {
        /**
         * Two entries count as the same item only when Item3 equality holds; the id comparison
         * below then decides whether the row's content changed.
         */
        override fun areItemsTheSame(oldItem: Item3, newItem: Item3): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Item3, newItem: Item3): Boolean {
            return oldItem.itemId == newItem.itemId
        }
    }) {
    // Set only by init, and only when the given fragment is a SearchDrawerFragment; its mode
    // decides whether meanings get highlighted.
    var mFragment: SearchDrawerFragment? = null
    // The current query; convertSnippetToWord and the highlight spans read its length, so it must
    // be non-null before any row that reaches them is bound.
    var mSearchWord: String? = null
    // Holder most recently bound; the highlight helpers read it instead of taking a parameter.
    var mHolder: ViewHolder? = null

    // Turns a ["a","b"] style list into "① a ② b ..." text.
    private fun addCountMeaning(src: String): String? {
        // Example: ["a","b"] loses its brackets to give a","b, splits into a" and "b, drops the
        // quotes, and returns "① a ② b". Entries are numbered by position in countimg, which holds
        // nine marks. An empty source still yields one entry, "① ".
        val temp = src.replace("[\"", "")
        val target = temp.replace("\"]", "")
        val split = target.split(",")
        val countimg = arrayOf("①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨")
        var meaning: String? = null

        val array = split.toTypedArray()
        var index = 0
        for (item in array) {
            val target1 = item.replace("\"", "")
            if (meaning == null) {
                meaning = countimg[index] + " " + target1
            } else {
                meaning = meaning + " " + countimg[index] + " " + target1
            }
            index++
        }
        return meaning
    }

    private fun convertSnippetToWord(content: String): SpannableString {
        // Both strings are lowercased so the match ignores case, while the span is applied to the
        // original text. Example: "Apple pie" searched with "PIE" matches at 6 and colours 6 to 9.
        val lowerWords = content.lowercase(Locale.getDefault())
        val lowerSearchWord = mSearchWord!!.lowercase(Locale.getDefault())
        val span = SpannableString(content)

        val index = lowerWords.lowercase(Locale.getDefault()).indexOf(
            lowerSearchWord)

        if (index >= 0) {
            val colorSpan = ForegroundColorSpan(ThemeUtil.color)
            // The span length comes from the unlowered query; it equals the matched length as long
            // as lowercasing keeps the length.
            span.setSpan(colorSpan, index, index + mSearchWord!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    private fun updateMatchTextHighlight() {
        val highlightColor = ThemeUtil.color
        // Defaults to the item's content; for word items the subtitle with its tags stripped is
        // shown instead.
        var content = mHolder!!.mItem!!.content


        val data = mHolder!!.mItem!!.itemData

        if (data is ItemDataWord) {
            content = TextStyler.stripTags(data.displaySubtitle)
        }

        var lowerWords: String? = null
        if (!TextUtils.isEmpty(content)) {
            lowerWords = content.lowercase(Locale.getDefault())
        }

        // With an empty query the content and meaning keep whatever onBindViewHolder set.
        if (!TextUtils.isEmpty(mSearchWord)) {
            val lowerSearchWord = mSearchWord!!.lowercase(Locale.getDefault())

            // WORD mode only highlights the content line; other modes also look for the query in
            // the meaning.
            if (mFragment!!.getMode() === SearchDrawerFragment.SearchMode.WORD) {
                mHolder!!.text_content.setText(convertSnippetToWord(content))

            } else {

                mHolder!!.text_content.setText(convertSnippetToWord(content))

                /* 뜻에 검색어있는경우 */
                val mean_x = ExampleFormatter.getNumberingText1ine(mHolder!!.mItem!!.itemData.getMeaning())

                val mean = TextStyler.stripTags(mean_x)
                if (!TextUtils.isEmpty(mean)) {
                    val lowerMeans = mean.lowercase(Locale.getDefault())

                    if (lowerMeans.contains(lowerSearchWord)) {
                        val matchedStart = lowerMeans.indexOf(lowerSearchWord)

                        // 하이라이트
                        val span: Spannable = SpannableString(mean)
                        CLog.d("MKDOE_SEARCH", "SEARCH MEAN :: $mean")
                        span.setSpan(
                            ForegroundColorSpan(highlightColor),
                            matchedStart,
                            matchedStart + mSearchWord!!.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        mHolder!!.text_mean.setText(span)
                        // The meaning icon is set only when the meaning matched; otherwise the
                        // holder keeps its earlier icon.
                        mHolder!!.typeMark.setImageResource(R.drawable.search_type_mean)
                    }
                }
            }
        }
    }

    // Expects lowerSearchWord already lowercased and mHolder bound. Checks the meaning first, then
    // the translations, and returns after the first of them whose raw text contains the query;
    // otherwise it falls back to the example icon.
    fun setTypeText(lowerSearchWord: String) {
        val highlightColor = ThemeUtil.color


        val mean = ExampleFormatter.getNumberingText1ine(mHolder!!.mItem!!.itemData.getMeaning())
        val pronunciation = ExampleFormatter.getNumberingText1ine(mHolder!!.mItem!!.itemData.translations)


        if (!TextUtils.isEmpty(mean)) {
            // This first test runs on the unlowered text, so a branch is taken only when the text
            // contains the lowercase query exactly as written.
            if (mean.contains(lowerSearchWord)) {
                val lowerMeans = mean.lowercase(Locale.getDefault())

                if (lowerMeans.contains(lowerSearchWord)) {
                    val matchedStart = lowerMeans.indexOf(lowerSearchWord)

                    // 하이라이트
                    val span: Spannable = SpannableString(mean)
                    CLog.d("MKDOE_SEARCH", "SEARCH MEAN :: $mean")
                    span.setSpan(
                        ForegroundColorSpan(highlightColor),
                        matchedStart,
                        matchedStart + mSearchWord!!.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mHolder!!.text_mean.setText(span)
                    mHolder!!.typeMark.setImageResource(R.drawable.search_type_mean)
                }
                return
            }
        }

        if (!TextUtils.isEmpty(pronunciation)) {
            if (pronunciation.contains(lowerSearchWord)) {
                val lowerMeans = pronunciation.lowercase(Locale.getDefault())

                if (lowerMeans.contains(lowerSearchWord)) {
                    val matchedStart = lowerMeans.indexOf(lowerSearchWord)

                    // 하이라이트
                    val span: Spannable = SpannableString(lowerMeans)
                    CLog.d("MKDOE_SEARCH", "SEARCH MEAN :: $mean")
                    span.setSpan(
                        ForegroundColorSpan(highlightColor),
                        matchedStart,
                        matchedStart + mSearchWord!!.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    mHolder!!.text_mean.setText(span)
                    mHolder!!.typeMark.setImageResource(R.drawable.search_type_pro)
                }
                return
            }
        }

        // Reached only when neither branch above returned; the example icon is set even when
        // nothing ends up highlighted.
        val lowerMean = mean.lowercase(Locale.getDefault())

        mHolder!!.typeMark.setImageResource(R.drawable.search_type_example)
        if (lowerMean.contains(lowerSearchWord)) {
            val matchedStart = lowerMean.indexOf(lowerSearchWord)

            // 하이라이트
            val span: Spannable = SpannableString(mean)
            CLog.d("MKDOE_SEARCH", "SEARCH MEAN :: $mean")
            span.setSpan(
                ForegroundColorSpan(highlightColor),
                matchedStart,
                matchedStart + mSearchWord!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mHolder!!.text_mean.setText(span)
            mHolder!!.typeMark.setImageResource(R.drawable.search_type_example)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        CLog.e("onBindViewHodler : $position");

        // Must be stored before updateMatchTextHighlight runs, since that method reads the holder
        // from this field.
        mHolder = holder
        holder.mItem = currentList[position]

        if (holder.mItem != null) {
            var text_mean: String
            // Example items get their meaning as plain one-line text; all other types get a
            // numbered line.
            text_mean = if (holder.mItem!!.type == Item3.ItemType.EXAM) {
                ExampleFormatter.getOneLineText(holder.mItem!!.itemData.getMeaning())
            } else {
                ExampleFormatter.getNumberingText1ine(holder.mItem!!.itemData.getMeaning())
            }

            val Category = holder.mItem!!.category.title
            holder.text_category.text = Category

            // An empty meaning hides the line, so a row without a meaning shrinks instead of
            // leaving a blank gap.
            if (!TextUtils.isEmpty(text_mean)) {
                holder.text_mean.visibility = View.VISIBLE
                holder.text_mean.text = TextStyler.styleText(text_mean, true)
            } else {
                holder.text_mean.visibility = View.GONE
            }

            // Runs last so its highlighted text can override the content and meaning set above.
            updateMatchTextHighlight()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_result,
            parent, false)
        return ViewHolder(view)
    }

    init {
        if (fragment is SearchDrawerFragment) {
            mFragment = fragment
        }
    }

    // Inner class, so it can reach the adapter; each view is looked up once per created row and
    // reused across binds.
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mItem: lib.wordbit.data.data3.Item3? = null
        var text_content: TextView
        var text_mean: TextView
        var typeMark: ImageView
        var text_category: TextView
        var layout_item: LinearLayout

        init {
            text_content = itemView.findViewById<View>(R.id.text_content) as TextView
            text_mean = itemView.findViewById<View>(R.id.text_mean) as TextView
            typeMark = itemView.findViewById<View>(R.id.type_img) as ImageView
            text_category = itemView.findViewById<View>(R.id.text_category) as TextView
            layout_item = itemView.findViewById<View>(R.id.layout_item) as LinearLayout
            // mItem is read when the row is tapped, so the popup opens the item most recently
            // bound to this holder.
            layout_item.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("item_id", mItem!!.itemId)
                bundle.putInt("icon", R.drawable.search_white)
                bundle.putInt("title", R.string.search_result_popup_title)
                bundle.putInt("type", mItem!!.itemData.type)
                // The stage string tags the popup as opened from search results.
                bundle.putString("stage", "search_popup")

                ScreenNavigator.openContentPopup(bundle)
            }
        }
    }
}
