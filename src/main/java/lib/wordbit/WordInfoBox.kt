/*
 * Builds the info panel for one word item inside a LinearLayout. bindItem clears the layout, can
 * add a summary row from the first translation, then adds one infobox per tag of the word's data,
 * choosing the box type by the tag's name. Each bound box is registered in textSizeListeners.
 * applyTextSize computes one HanjaLayoutSizes and pushes it to the summary row and to every
 * registered box. Several boxes are fields reused across binds, while example, antonym and hanzi
 * boxes are created fresh for each tag.
 */
package lib.wordbit

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.AntonymInfobox
import lib.page.core.ConfigureEducationMode
import lib.page.core.ConfuseInfobox
import lib.page.core.ConjugationInfobox
import lib.page.core.ExampleInfobox
import lib.page.core.ExplanationInfobox
import lib.page.core.GenericInfobox
import lib.page.core.HanjaLayoutSizes
import lib.page.core.HanziInfobox
import lib.page.core.InfoboxBinder
import lib.page.core.InfoboxData
import lib.page.core.InflectionInfobox
import lib.page.core.LanguageCode
import lib.page.core.OriginInfobox
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord

/**
 * 단어 항목의 정보 박스들을 구성하고 글자 크기를 적용
 */
class WordInfoBox(val root: LinearLayout) {

    // 공통 속성
    lateinit var item: Item3
    lateinit var itemSummary: View

    var components: List<InfoboxData> = ArrayList()
    /**
     * This list is rebuilt on every bindItem. A shared field box can appear more than once when
     * several tags map to it: "pl" and "fem" both add inflectionBox, which then receives
     * applyTextSize twice.
     */
    val textSizeListeners = ArrayList<InfoboxBinder>()

    // 컴포넌트들
    val inflectionBox = InflectionInfobox()
    val relationBox = AntonymInfobox()
    val originBox = OriginInfobox()
    val conjugationBox = ConjugationInfobox()
    val genericBox = GenericInfobox()
    val confuseBox = ConfuseInfobox()
    val explanationBox = ExplanationInfobox()


    init {
        init()
    }

    fun init() {
    }

    fun applyTextSize() {
        CLog.v("DEVB_0808", "HanjaInfoBox applyTextSize : " + this) ;
        // With the constant off, the method returns before computing sizes, so neither the summary
        // nor the boxes are resized.
        if(ScreenNavigator.constants.hanjaTextSizeEnabled == false)
            return ;

           CLog.d("DEVA_HANJA", "applyTextSize")
        // One HanjaLayoutSizes instance, after applyScale, is handed to the summary and to every
        // listener, so all boxes share the same sizes.
        val so = HanjaLayoutSizes();
        so.applyScale()


        // itemSummary is set only when a summary was inflated, and this check avoids the exception
        // when none ever was.
        if (this::itemSummary.isInitialized) {
            val textInfoSummary = itemSummary.findViewById<TextView>(R.id.text_info_content)
            CLog.e("applyTextSize : " + so.summarySize);
            textInfoSummary.setTextSize(TypedValue.COMPLEX_UNIT_DIP, so.summarySize.toFloat())
        }

        for (listener in textSizeListeners) {
            listener.applyTextSize(so)
        }
    }

    fun resetConjugationBox() {
        conjugationBox.reset()
    }

    /** Same as bindItem; the name the word pages call. */
    fun bind(item: Item3) = bindItem(item)

    /** Same as bindItem; the name the learning word view calls. */
    fun render(item: Item3) = bindItem(item)

    fun bindItem(item: Item3) {
        CLog.v("DEVB_0808", "HanjaInfoBox Update : " + this) ;

        // Clearing first keeps the previous item's boxes out of later applyTextSize calls.
        textSizeListeners.clear();
        this@WordInfoBox.item = item
        // The cast throws ClassCastException when itemData is not an ItemDataWord.
        val data = item.itemData as ItemDataWord
        components = data.tags // 전체 컴포넌트 리스트

        // Old views are removed before anything is added, so the summary comes first, followed by
        // the tag boxes in list order.
        root.removeAllViews()

        resetConjugationBox()

        if(ConfigureEducationMode.getInstance().showSummary) {
            // The empty catch swallows failures here, such as an empty translations list throwing
            // IndexOutOfBoundsException, and the panel is then left without a summary.
            try {
                val translation0 = item.itemData.translations[0];
                if (translation0 != null && translation0.length != 0) {
                    itemSummary = LayoutInflater.from(root.context)
                        .inflate(R.layout.infobox_summary, null)
                    root.addView(itemSummary)

                    val textInfoSummary = itemSummary.findViewById<TextView>(R.id.text_info_content)
                    textInfoSummary.setText(
                        TextStyler.renderPlain(item.itemData.translations[0])
                    )
                }
            }
            catch(e:Exception) {
            }
        }

        for (hp in components) {
            addComponent(hp)
        }


        if (ScreenNavigator.constants.hanjaTextSizeEnabled) {
            applyTextSize() ;
        }


    }

    fun addComponent(hp: InfoboxData) {
        val key = hp.name

        CLog.d("DEVA_LOADING", "KEY :: " + key + ", "  + item.content) ;
        // A tag name that is not listed produces neither a box nor a listener.
        when (key) {
            "pl", "bin", "fem", "fem_pl", "irr_pl","ger","root","irr_v"->  {
                inflectionBox.bind(hp, root)
                textSizeListeners.add(inflectionBox)
            }
            "case", "literal", "explanation", "comp_super","comp_super_irr","hanzi_name"-> {
                explanationBox.bind(hp, root)
                textSizeListeners.add(explanationBox)
            }
            "reg", "irr" -> {
                conjugationBox.bind(hp, root)
                textSizeListeners.add(conjugationBox)
            }
            "ex_jp" -> {
                val exampleBox = ExampleInfobox()
                exampleBox.bind(hp, LanguageCode.JP, root)
                textSizeListeners.add(exampleBox)
            }
            "ex_ch" -> {
                val exampleBox = ExampleInfobox()
                exampleBox.bind(hp, LanguageCode.CH, root)
                textSizeListeners.add(exampleBox)
            }
            "ex_en" -> {
                val exampleBox = ExampleInfobox()
                // The "ex_en" tag binds with LanguageCode.UK.
                exampleBox.bind(hp, LanguageCode.UK, root)
                textSizeListeners.add(exampleBox)
            }
            "antonym" -> {
                val itemContent = item.content
                // A new AntonymInfobox is made for each antonym tag and receives the item's
                // content along with the tag.
                val relationInfobox = AntonymInfobox()
                relationInfobox.setUp(itemContent, hp, root)
                textSizeListeners.add(relationInfobox)
            }

            "origin" -> {
                val itemContent = item.content
                originBox.bind(itemContent, hp, root)
                textSizeListeners.add(originBox)
            }
            "hanzi_word","hanja","hanzi","ss_hanja"-> {
                val genericInfobox = HanziInfobox()
                genericInfobox.bind(key, hp, root)
                textSizeListeners.add(genericInfobox)
            }
            "confuse"-> {

                confuseBox.bind(hp,root);
                textSizeListeners.add(confuseBox)


            }

        }


    }


}
