package lib.page.core

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import lib.wordbit.infobox.origin.LayoutInfoboxOrigin

/**
 * Where the word comes from: the word, then up to three origin parts (part, era, meaning, one
 * "part|era|meaning" entry each).
 */
class OriginInfobox : InfoboxBinder {
    lateinit var mLInfobox: LayoutInfoboxOrigin

    fun bind(itemContent: String, infoboxData: InfoboxData, parent: ViewGroup) {
        val infobox = LayoutInfoboxOrigin(parent.context)
        this.mLInfobox = infobox
        parent.addView(infobox)
        infobox.header_info.text = infoboxData.title
        infobox.text_item_content.text = itemContent
        val rows = listOf(
            Triple(infobox.item_infobox_origin1, infobox.text_part_origin1, Pair(infobox.text_era_origin1, infobox.text_mean_origin1)),
            Triple(infobox.item_infobox_origin2, infobox.text_part_origin2, Pair(infobox.text_era_origin2, infobox.text_mean_origin2)),
            Triple(infobox.item_infobox_origin3, infobox.text_part_origin3, Pair(infobox.text_era_origin3, infobox.text_mean_origin3))
        )
        for ((i, row) in rows.withIndex()) {
            val origin = infoboxData.origins.getOrNull(i)
            row.first.visibility = if (origin == null) View.GONE else View.VISIBLE
            if (origin == null) continue
            val parts = origin.split("|")
            row.second.text = parts.getOrElse(0) { "" }
            row.third.first.text = parts.getOrElse(1) { "" }
            row.third.second.text = parts.getOrElse(2) { "" }
        }
        infobox.item_infobox1.visibility = View.GONE
        infobox.item_infobox2.visibility = View.GONE
    }

    override fun applyTextSize(model: HanjaLayoutSizes) {
        mLInfobox.text_item_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
        for (text in listOf(mLInfobox.text_mean_origin1, mLInfobox.text_mean_origin2, mLInfobox.text_mean_origin3)) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.subFontSize.toFloat())
        }
    }
}
