package lib.page.core

import android.util.TypedValue
import android.view.ViewGroup
import lib.wordbit.infobox.LayoutInfoboxHorizontal

/**
 * Word forms (plural, feminine, gerund, root, irregular forms…): the header and the forms on one line each.
 */
class InflectionInfobox : InfoboxBinder {
    lateinit var mLInfobox: LayoutInfoboxHorizontal

    /**
     * Each call creates a new infobox and adds it to parent. The forms in data are shown one per
     * line.
     */
    fun bind(infoboxData: InfoboxData, parent: ViewGroup) {
        val infobox = LayoutInfoboxHorizontal(parent.context)
        this.mLInfobox = infobox
        parent.addView(infobox)
        infobox.header_info.text = infoboxData.title
        infobox.text_info_content.text = TextStyler.renderPlain(ExampleFormatter.list2Text(infoboxData.data, "\n"))
    }

    /**
     * Call this only after bind. mLInfobox is lateinit and is set there, so an earlier call
     * throws.
     */
    override fun applyTextSize(model: HanjaLayoutSizes) {
        mLInfobox.text_info_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
    }
}
