package lib.page.core

import android.util.TypedValue
import android.view.ViewGroup
import lib.wordbit.infobox.LayoutInfoboxVertical

/**
 * An infobox of text entries (a pattern's): the header over its entries; key is the infobox kind.
 */
class GenericInfobox : InfoboxBinder {
    lateinit var mLInfobox: LayoutInfoboxVertical

    fun bind(key: String, infoboxData: InfoboxData, parent: ViewGroup) {
        val infobox = LayoutInfoboxVertical(parent.context)
        this.mLInfobox = infobox
        parent.addView(infobox)
        infobox.header_info.text = infoboxData.title
        infobox.text_info_content.text = TextStyler.renderPlain(ExampleFormatter.list2Text(infoboxData.data, "\n"))
        this.key = key
    }

    override fun applyTextSize(model: HanjaLayoutSizes) {
        mLInfobox.text_info_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
    }

    var key = ""
}
