package lib.page.core

import android.util.TypedValue
import android.view.ViewGroup
import lib.wordbit.infobox.LayoutInfoboxTTS

/**
 * Examples in another language (Japanese, Chinese, English); a tap on the header icon reads them aloud.
 */
class ExampleInfobox : InfoboxBinder {
    lateinit var mLInfobox: LayoutInfoboxTTS

    fun bind(infoboxData: InfoboxData, language: LanguageCode, parent: ViewGroup) {
        val infobox = LayoutInfoboxTTS(parent.context)
        this.mLInfobox = infobox
        parent.addView(infobox)
        infobox.header_info.text = infoboxData.title
        infobox.text_info_content.text = TextStyler.renderPlain(ExampleFormatter.list2Text(infoboxData.data, "\n"))
        this.language = language
        infobox.header_icon.setOnClickListener {
            ContentLoader.getInstance().speak(infoboxData.data.toTypedArray())
        }
    }

    override fun applyTextSize(model: HanjaLayoutSizes) {
        mLInfobox.text_info_content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, model.mainFontSize.toFloat())
    }

    var language = LanguageCode.UK
}
