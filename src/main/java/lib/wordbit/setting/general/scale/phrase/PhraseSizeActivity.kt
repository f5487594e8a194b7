/*
 * Lets the user pick font sizes for the three text blocks of a sample phrase (the sentence, its
 * explanation and its reference line) and previews each size live. onCreate inflates the binding,
 * copies its views into fields, looks up each settings row's title, summary and underline, then
 * themes the screen, applies the stored sizes and fills in a sample item. Clicking a row opens its
 * size dialog, whose callback stores the size in UserSettings, resizes the preview text and
 * refreshes that row's summary. The restore row writes all three defaults at once. Closing goes
 * through onBackPressed, which sets RESULT_OK and finishes inside the showNativeAd callback.
 */
package lib.wordbit.setting.general.scale.phrase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import lib.page.core.BaseActivity2
import lib.page.core.ExampleFormatter
import lib.page.core.ItemRepository
import lib.page.core.PhraseDetailSizeDialog
import lib.page.core.PhraseMeanSizeDialog
import lib.page.core.PhraseSentenceSizeDialog
import lib.page.core.ScreenNavigator
import lib.page.core.TextStyler
import lib.page.core.util.TextUtil
import lib.page.core.util.ToastUtil2
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataSentence
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.ActivitySettingPhraseSizeBinding

class PhraseSizeActivity : LockScreenActivity2() {
    /**
     * The first nine view fields are copied from the binding in onCreate. The title, summary and
     * underline fields of each row are only set by the init methods, so reading them before those
     * methods run throws UninitializedPropertyAccessException.
     */
    lateinit var scroll: ScrollView
    lateinit var text_sentence: TextView
    lateinit var text_explain: TextView
    lateinit var text_reference: TextView
    lateinit var item_sentence: LinearLayout
    lateinit var item_sentence_title: TextView
    lateinit var item_sentence_summary: TextView
    lateinit var item_sentence_underline: View
    lateinit var item_meaning: LinearLayout
    lateinit var item_meaning_title: TextView
    lateinit var item_meaning_summary: TextView
    lateinit var item_meaning_underline: View
    lateinit var item_detail: LinearLayout
    lateinit var item_detail_title: TextView
    lateinit var item_detail_summary: TextView
    lateinit var item_detail_underline: View
    lateinit var item_default: LinearLayout
    lateinit var item_default_title: TextView
    lateinit var item_default_summary: TextView
    lateinit var item_default_underline: View
    lateinit var button_close: Button

    lateinit var binding: ActivitySettingPhraseSizeBinding

    /**
     * Each size row follows the same pattern. The click handlers are registered before the init
     * methods run, but their lambdas only touch the row fields when clicked, and by then every
     * field is assigned.
     */
    fun initListener() {
        binding.itemSentence.root.onThrottleClick {
            val dlg = PhraseSentenceSizeDialog()
            // The setting is written before getSummary is called, because getSummary reads the
            // stored value back from UserSettings. Reversing the two lines would show the previous
            // size.
            dlg.setOnSizeSelectedListener { size: Int ->
                UserSettings.phraseSentence = size
                text_sentence.textSize = size.toFloat()
                item_sentence_summary.text = getSummary("key_phrase_sentence")
            }
            dlg.show()
        }
        binding.itemMeaning.root.onThrottleClick {
            val dlg = PhraseMeanSizeDialog()
            dlg.setOnSizeSelectedListener { size: Int ->
                UserSettings.phraseMean = size
                text_explain.textSize = size.toFloat()
                item_meaning_summary.text = getSummary("key_phrase_mean")
            }
            dlg.show()
        }
        binding.itemDetail.root.onThrottleClick {
            val dlg = PhraseDetailSizeDialog()
            dlg.setOnSizeSelectedListener { size: Int ->
                UserSettings.phraseDetail = size
                text_reference.textSize = size.toFloat()
                item_detail_summary.text = getSummary("key_phrase_detail")
            }
            dlg.show()
        }
        binding.itemDefault.root.onThrottleClick {
            // All three defaults are read from the same constants source that getSummary compares
            // against, so after this handler every summary carries the default marker.
            val sentence = ScreenNavigator.getConstants().getDefaultPhraseSentenceSize()
            val meaning = ScreenNavigator.getConstants().getDefaultPhraseMeanSize()
            val detail = ScreenNavigator.getConstants().getDefaultPhraseDetailSize()
            UserSettings.phraseSentence = sentence
            UserSettings.phraseMean = meaning
            UserSettings.phraseDetail = detail
            text_sentence.textSize = sentence.toFloat()
            text_explain.textSize = meaning.toFloat()
            text_reference.textSize = detail.toFloat()
            item_sentence_summary.text = getSummary("key_phrase_sentence")
            item_meaning_summary.text = getSummary("key_phrase_mean")
            item_detail_summary.text = getSummary("key_phrase_detail")
            // The message is shown only after all three settings, previews and summaries have been
            // updated.
            ToastUtil2.messageTop(R.string.restore_default, 0)
        }
        binding.buttonClose.onThrottleClick { onBackPressed() }
    }

    /**
     * setResult and finish run only from inside the callback passed to showNativeAd, so the screen
     * stays open until that callback fires. The result Intent carries no extras.
     */
    override fun onBackPressed() {
        showNativeAd("change_font") {
            val data = Intent()
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingPhraseSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        scroll = binding.scroll
        text_sentence = binding.textSentence
        text_explain = binding.textExplain
        text_reference = binding.textReference
        item_sentence = binding.itemSentence.root
        item_meaning = binding.itemMeaning.root
        item_detail = binding.itemDetail.root
        item_default = binding.itemDefault.root
        button_close = binding.buttonClose
        // Listeners are attached before the row fields exist; this is allowed because the handlers
        // only run later.
        initListener()

        initSentence()
        initMeaning()
        initDetail()
        initDefault()
        // applyTheme must follow the four init calls because it styles the row title, summary and
        // underline fields that they assign.
        applyTheme()
        // setTextSize applies the stored sizes before updateSample fills the text, so the first
        // preview already uses the user's sizes.
        setTextSize()
        updateSample()

        preloadAd("change_font")
        ThemeUtil.applyCustomWindowStyle(this)
    }

    override fun onResume() {
        super.onResume()
        ScreenNavigator.onActivityResumed(this)
    }

    private fun applyTheme() {
        scroll.setBackgroundColor(ThemeUtil.getContentBgColor())
        // Only the sentence and explanation get theme text colors here; text_reference keeps its
        // layout color.
        text_sentence.setTextColor(ThemeUtil.getAltSelectableColorStates())
        text_explain.setTextColor(ThemeUtil.getLightTextColorStates())
        applyThemeSentence()
        applyThemeMeaning()
        applyThemeDetail()
        applyThemeDefault()
        button_close.background = ThemeUtil.getPressableBackground()
        TextUtil.applyFontFromAsset(button_close, "font/Quicksand-Bold.ttf")
    }

    private fun applyThemeSentence() {
        ThemeUtil.applyItemSettingStyle(item_sentence, item_sentence_title)
        item_sentence_summary.setTextColor(ThemeUtil.getThemedSummaryColor())
        item_sentence_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemeMeaning() {
        ThemeUtil.applyItemSettingStyle(item_meaning, item_meaning_title)
        item_meaning_summary.setTextColor(ThemeUtil.getThemedSummaryColor())
        item_meaning_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun applyThemeDetail() {
        ThemeUtil.applyItemSettingStyle(item_detail, item_detail_title)
        item_detail_summary.setTextColor(ThemeUtil.getThemedSummaryColor())
        item_detail_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    /**
     * The summary is not styled here because initDefault hides it.
     */
    private fun applyThemeDefault() {
        ThemeUtil.applyItemSettingStyle(item_default, item_default_title)
        item_default_underline.setBackgroundColor(ThemeUtil.getDividerListColor())
    }

    private fun initSentence() {
        // Every row layout uses the same ids text_title, text_summary and underline. The lookups
        // are therefore scoped to the row's own root, which keeps the rows from resolving each
        // other's views.
        item_sentence_title = item_sentence.findViewById(R.id.text_title)
        item_sentence_summary = item_sentence.findViewById(R.id.text_summary)
        item_sentence_underline = item_sentence.findViewById(R.id.underline)
        item_sentence_title.setText(R.string.setting_sentence_example_font_size_title)
        item_sentence_summary.text = getSummary("key_phrase_sentence")
    }

    private fun initMeaning() {
        item_meaning_title = item_meaning.findViewById(R.id.text_title)
        item_meaning_summary = item_meaning.findViewById(R.id.text_summary)
        item_meaning_underline = item_meaning.findViewById(R.id.underline)
        item_meaning_title.setText(R.string.setting_sentence_explanation_font_size_title)
        item_meaning_summary.text = getSummary("key_phrase_mean")
    }

    private fun initDetail() {
        item_detail_title = item_detail.findViewById(R.id.text_title)
        item_detail_summary = item_detail.findViewById(R.id.text_summary)
        item_detail_underline = item_detail.findViewById(R.id.underline)
        item_detail_title.setText(R.string.setting_sentence_words_font_size_title)
        item_detail_summary.text = getSummary("key_phrase_detail")
    }

    private fun initDefault() {
        item_default_title = item_default.findViewById(R.id.text_title)
        item_default_summary = item_default.findViewById(R.id.text_summary)
        item_default_underline = item_default.findViewById(R.id.underline)
        item_default_title.setText(R.string.setting_sentence_restore_setting_title)
        // The restore row has no value to show, so its summary is removed from layout with GONE
        // instead of being left blank.
        item_default_summary.visibility = View.GONE
    }

    // Current size, marked as default when it equals the default size
    private fun getSummary(key: String): String {
        // An unrecognized key leaves both values at -1. They compare equal, so the result is "-1"
        // followed by the default label.
        var defaultValue = -1
        var value = -1
        if (key.contentEquals("key_phrase_sentence")) {
            defaultValue = ScreenNavigator.getConstants().getDefaultPhraseSentenceSize()
            value = UserSettings.phraseSentence
        } else if (key.contentEquals("key_phrase_mean")) {
            defaultValue = ScreenNavigator.getConstants().getDefaultPhraseMeanSize()
            value = UserSettings.phraseMean
        } else if (key.contentEquals("key_phrase_detail")) {
            defaultValue = ScreenNavigator.getConstants().getDefaultPhraseDetailSize()
            value = UserSettings.phraseDetail
        }
        val size = value.toString()
        val defaultText = resources.getString(R.string.font_defult)
        // Example: with a default of 16 and a stored size of 16 the result is "16 " plus the
        // font_defult string. With a stored size of 18 it is just "18".
        return if (defaultValue == value) {
            value.toString() + " " + defaultText
        } else {
            size
        }
    }

    /**
     * Sizes are passed as floats to TextView.textSize, which treats them as scaled pixels.
     */
    private fun setTextSize() {
        text_sentence.textSize = UserSettings.phraseSentence.toFloat()
        text_explain.textSize = UserSettings.phraseMean.toFloat()
        text_reference.textSize = UserSettings.phraseDetail.toFloat()
    }

    fun updateSample() {
        // The preview item is whatever ItemRepository returns for the configured sample category.
        val categoryId = ScreenNavigator.getConstants().getSampleCategoryId()
        val item = ItemRepository.getCategoryItem(categoryId)
        updateSampleUi(item)
    }

    fun updateSampleUi(item: Item3?) {
        // When no item is found, the preview keeps the text from the layout, but the sizes set
        // earlier still apply.
        if (item == null) return
        // This unchecked cast throws ClassCastException if the sample item's data is not sentence
        // data.
        val ds = item.itemData as ItemDataSentence
        // Tags are stripped from the content so the preview shows plain text.
        val text = TextStyler.stripTags(item.content)
        val meaning = ExampleFormatter.format(ds.examples)
        val source = ds.source
        text_sentence.text = text
        text_explain.text = meaning
        // An empty or null source leaves the reference view's existing text in place rather than
        // blanking it.
        if (!TextUtils.isEmpty(source)) text_reference.text = source
    }
}
