package lib.page.core

import android.util.TypedValue
import android.view.ViewGroup
import lib.wordbit.infobox.LayoutInfoboxVertical

/**
 * An explanation (case, literal meaning, comparison forms, hanzi name): the header over its text.
 */
class ExplanationInfobox : InfoboxBinder {
    lateinit var mLInfobox: LayoutInfoboxVertical

    fun bind(infoboxData: InfoboxData, parent: ViewGroup) {
        val infobox = LayoutInfoboxVertical(parent.context)
        this.mLInfobox = infobox
        parent.addView(infobox)
        infobox.header_info.text = infoboxData.title
        infobox.text_info_content.text = TextStyler.renderPlain(ExampleFormatter.list2Text(infoboxData.data, "\n"))
    }

    override fun applyTextSize(model: HanjaLayoutSizes) {
        mLInfobox.text_info_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
    }
}
