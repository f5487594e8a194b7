package lib.page.core

import android.util.TypedValue
import android.view.ViewGroup
import lib.wordbit.infobox.conju.LayoutInfoboxConju

/**
 * The regular or irregular conjugation of a verb: the header over its forms; a tap opens the
 * conjugation dialog. One instance serves the card; reset forgets the previous item's box before
 * the next bind.
 */
class ConjugationInfobox : InfoboxBinder {
    /**
     * Nullable so reset can drop it; applyTextSize then does nothing until the next bind.
     */
    var mLInfobox: LayoutInfoboxConju? = null

    fun bind(infoboxData: InfoboxData, parent: ViewGroup) {
        val infobox = LayoutInfoboxConju(parent.context)
        this.mLInfobox = infobox
        parent.addView(infobox)
        infobox.header_info.text = infoboxData.title
        infobox.text_conju_form.text = TextStyler.renderPlain(ExampleFormatter.list2Text(infoboxData.data, " - "))
        // The entry's id is the verb's row in the conju table; the dialog lists all its forms.
        infobox.setOnClickListener { ConjuDialog().withConjuId(infoboxData.id).show() }
    }

    /**
     * Forgets the reference only; the view stays in its parent until removed there.
     */
    fun reset() {
        mLInfobox = null
    }

    override fun applyTextSize(model: HanjaLayoutSizes) {
        // Only the forms line is resized; the header keeps its size.
        mLInfobox?.text_conju_form?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
    }
}
