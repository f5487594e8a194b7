/*
 * Binds one exam-style learning item into views taken from a LayoutLearningExamBinding. bindViews
 * must run first: it fills the lateinit view fields, applies theme colors and wires the report
 * button, and reading a field before that throws. bind then runs per item, storing it in mItem and
 * filling the main text, first translation, information text and either an O/X answer image or a
 * formatted choice list. The report button opens a DetailDialog for the stored item.
 */
package lib.wordbit

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.DetailDialog
import lib.page.core.ContentLoader
import lib.page.core.ExampleFormatter
import lib.page.core.TextStyler
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutLearningExamBinding

abstract class ExamItemView {
    lateinit var text_main: TextView
    lateinit var layout_main: LinearLayout
    lateinit var layout_tts: LinearLayout
    lateinit var icon_tts: ImageView
    lateinit var text_tts: TextView
    lateinit var layout_text_select: LinearLayout
    lateinit var layout_ox_select: LinearLayout
    lateinit var text_explain: TextView
    lateinit var o_img: ImageView
    lateinit var x_img: ImageView
    lateinit var text_information: TextView
    lateinit var button_report_error: Button

    /**
     * Set on every bind and read by bindMainText, auto TTS and the report dialog; until the first
     * bind it stays uninitialized, which showReportDialog checks.
     */
    lateinit var mItem: Item3

    open fun bindViews(binding: LayoutLearningExamBinding) {
        this.text_main = binding.textMainExam
        this.layout_main = binding.layoutMainExam
        this.layout_tts = binding.layoutTtsExam
        this.icon_tts = binding.iconTtsExam
        this.text_tts = binding.textTtsExam
        this.layout_text_select = binding.layoutTextSelect
        this.layout_ox_select = binding.layoutOxSelect
        this.text_explain = binding.textExplainExam
        this.o_img = binding.oImg
        this.x_img = binding.xImg
        this.text_information = binding.textInformationExam
        this.button_report_error = binding.buttonReportErrorExam.root

        // 공통 설정
        layout_tts.visibility = View.GONE

        // Runs only after every field above is assigned, because these calls touch the views.
        applyColors()
        onAfterBind()
        setupClickListeners()
    }

    open fun bind(item: Item3) {
        this.mItem = item
        // Throws ClassCastException for data of another type; mItem is set first because
        // bindMainText reads it.
        val itemData = item.getItemData() as ItemDataExam
        bindMainText()
        bindTtsText(itemData)
        bindAnswerType(itemData)
        bindInformation(itemData)

        // 신고 버튼
        button_report_error.visibility = View.VISIBLE

        // 자동 TTS
        if (UserSettings.isAutoTtsActive()) {
            // Runs only when the user setting is on, and loads the item's display text rather than
            // the styled main text.
            ContentLoader.getInstance().load(mItem.getDisplayText())
        }
    }

    fun applyColors() {
        text_main.setTextColor(ThemeUtil.getThemedMainColor())
        icon_tts.setImageResource(ThemeUtil.getTtsIconRes())
        text_tts.setTextColor(ThemeUtil.getSelectableColorStates())
        text_explain.setTextColor(ThemeUtil.getLightTextColorStates())
        if (ThemeUtil.isDarkTheme()) {
            o_img.setImageResource(R.drawable.exam_ox_answer_d_o)
            x_img.setImageResource(R.drawable.exam_ox_answer_d_x)
        } else {
            o_img.setImageResource(R.drawable.exam_ox_answer_o)
            x_img.setImageResource(R.drawable.exam_ox_answer_x)
        }
        button_report_error.setTextColor(ThemeUtil.getExamButtonTextColor())
        TextUtil.applyFontFromAsset(button_report_error, "font/Quicksand-Bold.ttf")
        text_information.setTextColor(ThemeUtil.getSettingItemTitleColor())
    }

    fun onAfterBind() {
    }

    fun setupClickListeners() {
        // Clicks on the main layout do nothing
        layout_main.onThrottleClick { }
        button_report_error.onThrottleClick {
            showReportDialog()
        }
    }

    fun bindMainText() {
        val content = mItem.getContent()
        // Uses the text ExampleFormatter finds in the item, falling back to the raw content when
        // that is null.
        text_main.text = TextStyler.styleText(
            ExampleFormatter.findMainText(mItem) ?: content,
            true
        )
    }

    fun bindTtsText(itemData: ItemDataExam) {
        // Only the first translation is shown; an empty list hides the view.
        if (itemData.translations.isNotEmpty()) {
            text_tts.visibility = View.VISIBLE
            text_tts.text = TextStyler.renderPlain(itemData.translations[0])

        } else {
            text_tts.visibility = View.GONE
        }
    }

    fun bindInformation(itemData: ItemDataExam) {
        val information = itemData.textBuilder
        // TextUtils.isEmpty is true for null and for zero length, so either case hides the view.
        if (!TextUtils.isEmpty(information)) {
            text_information.visibility = View.VISIBLE
            text_information.text = information
        } else {
            text_information.visibility = View.GONE
        }
    }

    fun bindAnswerType(itemData: ItemDataExam) {
        if (itemData is ItemDataExam) {
            // The O/X layout needs both level 2 and reading "O"; level 2 with "X", or level 1 with
            // "O", gets the choice list.
            if (itemData.level == 2 && itemData.reading.equals("O")) {
                // O/X 타입
                layout_text_select.visibility = View.GONE
                layout_ox_select.visibility = View.VISIBLE
                // Each branch sets gravity, text size and both layouts' visibility, so none of
                // these carry over from an earlier bind.
                text_main.gravity = Gravity.CENTER
                text_main.textSize = 26f
                // Count 1 shows the O image; any other count, such as 0 or 2, shows X.
                if (itemData.count == 1) {
                    o_img.visibility = View.VISIBLE
                    x_img.visibility = View.GONE
                } else {
                    o_img.visibility = View.GONE
                    x_img.visibility = View.VISIBLE
                }
            } else {
                // 일반 타입
                text_main.gravity = Gravity.START
                text_main.textSize = 20f
                layout_text_select.visibility = View.VISIBLE
                layout_ox_select.visibility = View.GONE
                val exams = ExampleFormatter.formatChoices(itemData.choices)
                text_explain.text = TextStyler.renderPlain(exams)
            }
        }
    }

    internal fun showReportDialog() {
        // A click before the first bind finds mItem unset and does nothing.
        if (::mItem.isInitialized) {
            val dialog = DetailDialog()
            dialog.item = this.mItem
            dialog.show()
        }
    }
}
