/*
 * Fills the idiom delivery fragment's views from one row of content given as a string-keyed
 * Hashtable, and is invoked as a function value. A missing key or a null table turns each field
 * into an empty string, so the optional sections (explanation, the six examples, short form,
 * image) are hidden rather than shown blank. Along the way it stores the row's category model on
 * the fragment; that model decides TTS row visibility, whether the main TTS button speaks, and the
 * image base URL. After binding it starts a short delayed coroutine that scrolls the content back
 * to the top.
 */
package lib.wordbit.delivery.others

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.AppInstance
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.util.CLog
import lib.wordbit.R

/**
 * Writes straight into the fragment's binding and categoryModel, so the fragment owns all the view
 * state touched here.
 */
class ContentBinder(
    private val fragment: DeliveryIdiomFragment
) : (Hashtable<String, String>?) -> Unit {

    override fun invoke(table: Hashtable<String, String>?) {
        bindContent(table)
    }

    private fun bindContent(table2: Hashtable<String, String>?) {
        val table = table2
        // Every key is read with a null-safe lookup that defaults to an empty string, so a null
        // table binds as an entirely empty row.
        val mainContent = table?.get("main_content") ?: ""
        var ttsMainContent = table?.get("TTS_main_content") ?: ""
        val mainMeaning = table?.get("meaning") ?: ""
        val mainExplain = table?.get("explanation") ?: ""
        val shortForm = table?.get("shortform") ?: ""
        val category = table?.get("category_name") ?: ""
        val categoryCode = table?.get("category_code") ?: ""
        val imgPath = table?.get("image_1") ?: ""
        // Each of the six examples is a triple of displayed text, its meaning and a separate TTS
        // string, all handed to the fragment's example layout.
        val ttsExplain1 = table?.get("TTS_example1") ?: ""
        val explain1 = table?.get("example1") ?: ""
        val explain1Meaning = table?.get("example1_meaning") ?: ""
        val ttsExplain2 = table?.get("TTS_example2") ?: ""
        val explain2 = table?.get("example2") ?: ""
        val explain2Meaning = table?.get("example2_meaning") ?: ""
        val ttsExplain3 = table?.get("TTS_example3") ?: ""
        val explain3 = table?.get("example3") ?: ""
        val explain3Meaning = table?.get("example3_meaning") ?: ""
        val ttsExplain4 = table?.get("TTS_example4") ?: ""
        val explain4 = table?.get("example4") ?: ""
        val explain4Meaning = table?.get("example4_meaning") ?: ""
        val ttsExplain5 = table?.get("TTS_example5") ?: ""
        val explain5 = table?.get("example5") ?: ""
        val explain5Meaning = table?.get("example5_meaning") ?: ""
        val ttsExplain6 = table?.get("TTS_example6") ?: ""
        val explain6 = table?.get("example6") ?: ""
        val explain6Meaning = table?.get("example6_meaning") ?: ""

        var imgPath2 = ""
        // An empty or non-numeric category code leaves no category model, so category settings
        // are skipped.
        fragment.categoryModel =
            categoryCode.toIntOrNull()?.let { AppInstance.getOrCreate().getCategory(it) }
        // The share label shows the category name, or stays empty when the row has none.
        fragment.binding.textShare.setText(category)

        CLog.d("DEVLOG", "table $table")
        fragment.binding.apply {
            // TextStyler renders the main text with the highlight and normal colour resources
            // before it is set.
            textMainContent.setText(
                TextStyler.renderWithColors(
                    mainContent,
                    true,
                    R.color.highlight_theme2,
                    R.color.main_content_nor_theme2
                )
            )
            textMeaning.setText(mainMeaning)
            textFunExplain.setText(mainExplain)
            // When no dedicated TTS text is given, the main button speaks the displayed main
            // content instead.
            if (ttsMainContent == "") ttsMainContent = mainContent

            // The main image height is fixed at 208 dp through its existing params; the cast
            // expects imgMain to have LinearLayout params.
            val param =
                fragment.binding.imgMain.layoutParams as LinearLayout.LayoutParams
            param.height = ExampleFormatter.dpToPx(208)
            textMainContent.setTextColor(
                fragment.resources.getColorStateList(
                    R.color.main_content_theme2,
                    null
                )
            )

            /** 여기서 TTS 여부 확인하기  */
            if (fragment.categoryModel != null) {
                // Only a tts value of exactly "1" shows the TTS row and any other value hides it;
                // a missing key or missing category leaves its visibility unchanged.
                val currentTts = fragment.categoryModel!!["tts"]
                if (currentTts != null) {
                    if (currentTts == "1") {
                        layoutTts.visibility = View.VISIBLE
                    } else {
                        layoutTts.visibility = View.GONE
                    }
                }
            }
            btnTts.setImageResource(R.drawable.icon_tts_theme2)
            textFunExplain.setTextColor(
                fragment.resources.getColorStateList(
                    R.color.text_tts_light_theme2,
                    null
                )
            )
            // The main button speaks unless the category gives a non-empty tts value other than
            // "1": "0" disables it, while "", "1", a missing key or no category keep it enabled.
            var mainTts = true
            if (fragment.categoryModel != null) {
                val currentTts = fragment.categoryModel!!["tts"]
                if (currentTts != null) {
                    if (currentTts.isNotEmpty() && currentTts != "1") mainTts = false
                }
            }
            // Copied into a val so the click listener keeps the decision made at bind time.
            val finalMainTts = mainTts
            // The listener is replaced on each bind, so a click always uses the latest row's text
            // and flag.
            btnMainTts.setOnClickListener { v: View? ->
                speakMainContent(
                    ttsMainContent,
                    finalMainTts,
                    v
                )
            }

            // An empty explanation hides its text view entirely instead of leaving an empty gap.
            if (mainExplain.isEmpty()) fragment.binding.textFunExplain.visibility = View.GONE
            else {
                fragment.binding.textFunExplain.visibility = View.VISIBLE
                fragment.binding.textFunExplain.setText(mainExplain)
            }

            // The first example also controls the mainExplain view, which is hidden together with
            // it when example1 is empty.
            if (explain1.isEmpty()) {
                fragment.binding.layoutExample1.visibility = View.GONE
                fragment.binding.mainExplain.visibility = View.GONE
            } else {
                fragment.binding.mainExplain.visibility = View.VISIBLE
                fragment.binding.layoutExample1.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    fragment.binding.layoutExample1,
                    explain1,
                    explain1Meaning,
                    ttsExplain1,
                    fragment.binding.textExplain1,
                    fragment.binding.textExplain1Meaning,
                    fragment.binding.btnExplain1Tts
                )
            }

            // Divider lineDeliveryExampleN follows the visibility of example N+1: for example, an
            // empty example2 hides lineDeliveryExample1 and layoutExample2 whatever example1 or
            // example3 hold.
            if (explain2.isEmpty()) {
                fragment.binding.lineDeliveryExample1.visibility = View.GONE
                fragment.binding.layoutExample2.visibility = View.GONE
            } else {
                fragment.binding.lineDeliveryExample1.visibility = View.VISIBLE
                fragment.binding.layoutExample2.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    fragment.binding.layoutExample2,
                    explain2,
                    explain2Meaning,
                    ttsExplain2,
                    fragment.binding.textExplain2,
                    fragment.binding.textExplain2Meaning,
                    fragment.binding.btnExplain2Tts
                )
            }

            // Each slot is decided on its own, so example3 can show while example2 is hidden;
            // setExapmleLayout receives the slot's container, text views, TTS button and strings.
            if (explain3.isEmpty()) {
                fragment.binding.lineDeliveryExample2.visibility = View.GONE
                fragment.binding.layoutExample3.visibility = View.GONE
            } else {
                fragment.binding.lineDeliveryExample2.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    fragment.binding.layoutExample3,
                    explain3,
                    explain3Meaning,
                    ttsExplain3,
                    fragment.binding.textExplain3,
                    fragment.binding.textExplain3Meaning,
                    fragment.binding.btnExplain3Tts
                )
                fragment.binding.layoutExample3.visibility = View.VISIBLE
            }

            if (explain4.isEmpty()) {
                fragment.binding.lineDeliveryExample3.visibility = View.GONE
                fragment.binding.layoutExample4.visibility = View.GONE
            } else {
                fragment.setExapmleLayout(
                    fragment.binding.layoutExample4,
                    explain4,
                    explain4Meaning,
                    ttsExplain4,
                    fragment.binding.textExplain4,
                    fragment.binding.textExplain4Meaning,
                    fragment.binding.btnExplain4Tts
                )
                fragment.binding.lineDeliveryExample3.visibility = View.VISIBLE
                fragment.binding.layoutExample4.visibility = View.VISIBLE
            }

            if (explain5.isEmpty()) {
                fragment.binding.lineDeliveryExample4.visibility = View.GONE
                fragment.binding.layoutExample5.visibility = View.GONE
            } else {
                fragment.binding.lineDeliveryExample4.visibility = View.VISIBLE
                fragment.binding.layoutExample5.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    fragment.binding.layoutExample5,
                    explain5,
                    explain5Meaning,
                    ttsExplain5,
                    fragment.binding.textExplain5,
                    fragment.binding.textExplain5Meaning,
                    fragment.binding.btnExplain5Tts
                )
            }

            if (explain6.isEmpty()) {
                fragment.binding.lineDeliveryExample5.visibility = View.GONE
                fragment.binding.layoutExample6.visibility = View.GONE
            } else {
                fragment.binding.lineDeliveryExample5.visibility = View.VISIBLE
                fragment.binding.layoutExample6.visibility = View.VISIBLE
                fragment.setExapmleLayout(
                    fragment.binding.layoutExample6,
                    explain6,
                    explain6Meaning,
                    ttsExplain6,
                    fragment.binding.textExplain6,
                    fragment.binding.textExplain6Meaning,
                    fragment.binding.btnExplain6Tts
                )
            }

        // The short form view is shown and filled only when the row has a non-empty short form.
        if (shortForm.isEmpty()) fragment.binding.textShortForm.visibility = View.GONE
        else {
            fragment.binding.textShortForm.visibility = View.VISIBLE
            fragment.binding.textShortForm.setText(shortForm)
        }


            /** 이미지 설정 */
            val layoutParams2 =
                fragment.binding.btnMainTts.layoutParams as LinearLayout.LayoutParams
            // Without an image the picture is hidden and the main TTS button gets a 32 dp top
            // margin; with an image that margin is set back to 0.
            if (imgPath.isEmpty()) {
                fragment.binding.imgMain.visibility = View.GONE
                layoutParams2.topMargin = ExampleFormatter.dpToPx(32)

            } else {
                layoutParams2.topMargin = ExampleFormatter.dpToPx(0)
                // The default URL is the fixed content host, then the content path from
                // ScreenNavigator's constants, then the image file name.
                imgPath2 =
                    "https://content.example/wordbit/" + ScreenNavigator.getConstants().getContentPath() + "/" + imgPath

                if (fragment.categoryModel != null) {
                    val currentImg = fragment.categoryModel!!["img_base_url"]
                    if (currentImg != null) {
                        // A category img_base_url replaces the whole default prefix and is joined
                        // with no separator: base "X/" and image "a.png" give "X/a.png", so the
                        // base needs its own trailing slash.
                        imgPath2 = currentImg + imgPath
                    }
                }

                // Glide is bound to the application context, so the load follows the application's
                // lifecycle rather than the fragment's; with no activity attached the image is not
                // loaded at all. ImageLoadListener gets the result, and the error drawable shows
                // on failure.
                fragment.activity?.applicationContext?.apply {
                    Glide.with(this)
                        .load(imgPath2)
                        .listener(ImageLoadListener(fragment))
                        .error(R.drawable.delivery_error_image)
                        .into(fragment.binding.imgMain)
                }
            }
        }
        // scroll back to the top shortly after the content has been bound
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Launched in lifecycleScope, so the pending scroll is cancelled if the fragment's
            // lifecycle is destroyed first; the IO dispatcher only hosts the delay.
            delayedScrollCoroutine(fragment)
        }
    }

    companion object {
        /**
         * Does nothing for null or empty text, and speaks through ContentLoader only when the
         * category allows main TTS.
         */
        private fun speakMainContent(
            ttsMainContent: String?, finalMainTts: Boolean,
            v: View?
        ) {
            CLog.d("DEVLOG", "ttsMainContent $ttsMainContent")
            if (!ttsMainContent.isNullOrEmpty()) {
                CLog.d("DEVLOG", "실행됨 tts")
                if (finalMainTts) ContentLoader.getInstance().speak(arrayOf(ttsMainContent))
            }
        }
    }
}
