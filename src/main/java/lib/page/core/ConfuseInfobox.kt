/*
 * Builds a confusable-words infobox, adds it to the parent, fills its header and five fixed rows
 * from the data list, and keeps the view so that applyTextSize can resize the row texts later.
 * bind must run before applyTextSize, because mLInfobox is lateinit and reading it earlier throws.
 */
package lib.page.core

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import lib.wordbit.infobox.confuse.LayoutInfoboxConfuse

/**
 * Words that are easily confused with this one: the header, then up to five of them, one row
 * each.
 */
class ConfuseInfobox : InfoboxBinder {
    lateinit var mLInfobox: LayoutInfoboxConfuse

    fun bind(infoboxData: InfoboxData, parent: ViewGroup) {
        val infobox = LayoutInfoboxConfuse(parent.context)
        this.mLInfobox = infobox
        parent.addView(infobox)
        infobox.header_info.text = infoboxData.title
        val rows = listOf(
            Pair(infobox.item_infobox1, infobox.text_content1), Pair(infobox.item_infobox2, infobox.text_content2),
            Pair(infobox.item_infobox3, infobox.text_content3), Pair(infobox.item_infobox4, infobox.text_content4),
            Pair(infobox.item_infobox5, infobox.text_content5)
        )
        // Rows past the end of the data are hidden and blanked. For example, three words show rows
        // 1 to 3 and hide rows 4 and 5, and any words after the fifth are dropped.
        for ((i, row) in rows.withIndex()) {
            val word = infoboxData.data.getOrNull(i)
            row.first.visibility = if (word == null) View.GONE else View.VISIBLE
            row.second.text = word ?: ""
        }
    }

    override fun applyTextSize(model: HanjaLayoutSizes) {
        for (text in listOf(mLInfobox.text_content1, mLInfobox.text_content2, mLInfobox.text_content3, mLInfobox.text_content4, mLInfobox.text_content5)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
        }
    }
}
