/*
 * Fills the pattern-detail part of a quiz result view from a ResultBlock. bind must run first: it
 * stores the result data and item, looks up every view through the nested binding, hides all
 * sections and applies theme colors and the button font. bindPattern then shows the container only
 * for PATTERN items and fills the explanation, short forms, infobox, vocabulary pairs and an
 * optional reminder. Each section hides itself when its data is empty. Rich text is built with
 * SpannableStringBuilder, using bold, color and image spans.
 */
package lib.page.core

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.util.TextUtil
import lib.wordbit.ThemeColors
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.databinding.LayoutQuizResultDetailPatternBinding
import lib.wordbit.quiz.result3.ResultData

class QuizResultPatternHolder {

    /**
     * Set only in bind; reading this or any other lateinit field here before bind has run throws.
     */
    private lateinit var mResultBlock: ResultBlock
    private lateinit var mData: ResultData
    lateinit var mItem: Item3
    lateinit var mPatternInfobox: PatternInfobox
    lateinit var binding: LayoutQuizResultDetailPatternBinding
    lateinit var container_detail_pattern: LinearLayout
    lateinit var header_explanation: TextView
    lateinit var layout_explanation: LinearLayout
    lateinit var text_explanation: TextView

    lateinit var header_short_form_pattern: TextView
    lateinit var layout_short_form: LinearLayout
    lateinit var text_short_form: TextView

    lateinit var header_vocabulary_pattern: TextView
    lateinit var layout_vocabulary: LinearLayout
    lateinit var text_vocabulary: TextView

    lateinit var header_reminder_pattern: TextView
    lateinit var layout_reminder: LinearLayout
    lateinit var text_reminder: TextView
    lateinit var button_report_error: Button

    /**
     * Needs bind to have run first; the cast to ItemDataPattern happens only for PATTERN items.
     */
    fun bindPattern() {
        val type = mItem.type
        if (type == Item3.ItemType.PATTERN) {
            container_detail_pattern.visibility = View.VISIBLE
            val data = mItem.getItemData() as ItemDataPattern
            bindExplanation(data)
            bindShortForm(data)
            bindInfobox(data)
            bindVocabulary(data)
            bindReminderIfAny(data)
        } else {
            container_detail_pattern.setVisibility(View.GONE)
        }
    }

    /**
     * Puts one foreground color span from text_sub over the whole string, from 0 to length; with
     * EXCLUSIVE_EXCLUSIVE, text appended later stays uncolored.
     */
    fun buildSubText(explanation: String?): SpannableString {
        val text = SpannableString(explanation)
        val color = ForegroundColorSpan(
            AppContext.getContext().getResources().getColor(
                lib.wordbit.R.color.text_sub
            )
        )
        text.setSpan(color, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }

    fun bindExplanation(data: ItemDataPattern) {
        val explanation = data.pattern
        // TextUtils.isEmpty counts both null and "" as empty, so either hides the section.
        if (!TextUtils.isEmpty(explanation)) {
            layout_explanation.setVisibility(View.VISIBLE)
            text_explanation.setText(explanation)
        } else {
            layout_explanation.setVisibility(View.GONE)
        }
    }

    /**
     * Looks up another item whose new id is data.level. It shows that item's clean content in
     * bold, then its formatted examples and its pattern in the sub color, each on a new line and
     * only when present. If no item matches, the section is hidden.
     */
    fun bindReminder(data: ItemDataPattern) {
        val reminder = ItemRepository.getItemByNewId(
            data.level
        )
        if (reminder != null) {
            layout_reminder.setVisibility(View.VISIBLE)

            // The referenced item is expected to hold pattern data; any other data type makes this
            // cast throw.
            val reminderData: ItemDataPattern =
                reminder.getItemData() as ItemDataPattern

            val ssbReminder = SpannableStringBuilder()
            val bold = StyleSpan(Typeface.BOLD)


            val ss = SpannableString(reminder.getCleanContent())
            ss.setSpan(bold, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssbReminder.append(ss)

            if (reminderData.examples.size > 0) {
                ssbReminder.append("\n")
                val exampleText = ExampleFormatter.format(
                    reminderData.examples
                )
                ssbReminder.append(exampleText)
            }
            if (!TextUtils.isEmpty(reminderData.pattern)) {
                ssbReminder.append("\n")
                ssbReminder.append(buildSubText(reminderData.pattern))
            }

            text_reminder.setText(ssbReminder)

        } else {
            layout_reminder.setVisibility(View.GONE)
        }
    }

    fun bindReminderIfAny(data: ItemDataPattern) {
        // A level of zero or below means there is no reminder, so only positive levels trigger the
        // lookup.
        if (data.level > 0) {
            bindReminder(data)
        } else {
            layout_reminder.setVisibility(View.GONE)
        }
    }

    fun bindShortForm(data: ItemDataPattern) {
        val shortForm = data.getMeaning()
        if (!TextUtils.isEmpty(shortForm)) {
            layout_short_form.setVisibility(View.VISIBLE)

            val ssbShortForm = SpannableStringBuilder()
            // Trailing empty pieces from a final newline are dropped, so "a\nb\n" gives two
            // entries, not three.
            val items: List<String> =
                Regex("\n").split(shortForm, 0).dropLastWhile { it.isEmpty() }
            val shortForms: Array<String?> = items.toTypedArray<String?>()

            // A single entry is shown plain, and two or more each get a bullet. For "\n" every
            // piece is empty, so nothing is appended: the text is set empty while the layout stays
            // visible.
            if (shortForms.size == 1) {
                ssbShortForm.append(shortForms[0])
            } else if (shortForms.size > 1) {
                for (i in shortForms.indices) {
                    val shortFormData = shortForms[i]

                    // the leading "*" is replaced by a dot image
                    val length = 1
                    val dotSpan = ImageSpan(
                        AppContext.getContext(),
                        lib.wordbit.R.drawable.oval_3,
                        ImageSpan.ALIGN_BASELINE
                    )

                    val ss = SpannableString("* $shortFormData")
                    // The span covers only index 0, the "*", so "verb" shows as the dot image, a
                    // space, then "verb".
                    ss.setSpan(dotSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // A newline goes before every line except the first, so the text never ends
                    // with a newline.
                    if (i > 0) {
                        ssbShortForm.append("\n")
                    }
                    ssbShortForm.append(ss)
                }
            }

            text_short_form.setText(ssbShortForm)
        } else {
            layout_short_form.setVisibility(View.GONE)
        }
    }

    fun bindInfobox(data: ItemDataPattern?) {
        // Delegates to the PatternInfobox created in bind, passing the whole item.
        mPatternInfobox.bind(mItem)
    }

    /**
     * Each group shows its first element plus three spaces in bold, then its second element
     * unstyled, one group per line. For example, [[a, b], [c, d]] gives "a   b" and "c   d" with
     * "a   " and "c   " bold. Each group needs at least two elements.
     */
    fun bindVocabulary(data: ItemDataPattern) {
        val patternGroups = data.patternGroups
        if (patternGroups.size > 0) {
            layout_vocabulary.setVisibility(View.VISIBLE)

            val ssbVocabulary = SpannableStringBuilder()
            for (i in patternGroups.indices) {
                if (i > 0) {
                    ssbVocabulary.append("\n")
                }

                val groupPair = patternGroups.get(i)
                val bold = StyleSpan(Typeface.BOLD)
                val ss = SpannableString(groupPair.get(0) + "   ")
                ss.setSpan(bold, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssbVocabulary.append(ss)
                ssbVocabulary.append(groupPair.get(1))
            }

            text_vocabulary.setText(ssbVocabulary)

        } else {
            layout_vocabulary.setVisibility(View.GONE)
        }
    }

    /**
     * Runs at the end of bind, once every view field is assigned; it styles the report button and
     * then themes headers, boxes and texts.
     */
    fun applyStyle() {
        button_report_error.setTextColor(ThemeColors.buttonTextColor())
        TextUtil.applyFontFromAsset(button_report_error, "font/Quicksand-Bold.ttf")
        applyColors()
    }

    fun applyColors() {
        ThemeColors.styleHeader(header_explanation)
        layout_short_form.setBackground(ThemeColors.boxBackground())
        layout_vocabulary.setBackground(ThemeColors.boxBackground())
        layout_reminder.setBackground(ThemeColors.boxBackground())
        ThemeColors.styleSubHeader(header_short_form_pattern)
        ThemeColors.styleSubHeader(header_vocabulary_pattern)
        ThemeColors.styleSubHeader(header_reminder_pattern)
        text_explanation.setTextColor(ThemeColors.primaryTextColor())
        text_short_form.setTextColor(ThemeColors.secondaryTextColor())
        text_vocabulary.setTextColor(ThemeColors.secondaryTextColor())
        text_reminder.setTextColor(ThemeColors.secondaryTextColor())

    }

    /**
     * Every view field must be assigned before hideAllSections and applyStyle, which read them.
     * Calling bind again replaces all references and resets section visibility.
     */
    fun bind(resultBlock: ResultBlock) {
        this.mResultBlock = resultBlock
        mData = mResultBlock.data
        mItem = mData.item
        // All detail views come from the containerDetailPattern binding inside the result's right
        // container, and most of them sit one level deeper in fieldPatternDetail.
        binding = mResultBlock.binding.containerRight.containerDetailPattern
        container_detail_pattern = binding.getRoot()
        mPatternInfobox = PatternInfobox(binding.fieldPatternDetail.containerPatternInfobox)
        header_explanation = binding.headerExplanation
        layout_explanation = binding.layoutExplanation
        text_explanation = binding.textExplanation

        header_short_form_pattern = binding.fieldPatternDetail.headerShortFormPattern
        header_reminder_pattern = binding.fieldPatternDetail.headerReminderPattern
        header_vocabulary_pattern = binding.fieldPatternDetail.headerVocabularyPattern

        layout_short_form = binding.fieldPatternDetail.layoutShortFormPattern
        text_short_form = binding.fieldPatternDetail.textShortFormPattern

        layout_vocabulary = binding.fieldPatternDetail.layoutVocabularyPattern
        text_vocabulary = binding.fieldPatternDetail.textVocabularyPattern

        layout_reminder = binding.fieldPatternDetail.layoutReminderPattern
        text_reminder = binding.fieldPatternDetail.textReminderPattern

        // The report button is the root of an included layout; this cast throws if that root is
        // not a Button.
        button_report_error = binding.fieldPatternDetail.buttonReportErrorPattern.getRoot() as Button

        // With every section hidden first, bindPattern only has to show the sections that have
        // data. No method in this class makes the report button visible again.
        hideAllSections()

        applyStyle()
    }

    /**
     * Leaves container_detail_pattern alone, because bindPattern decides its visibility.
     */
    fun hideAllSections() {
        layout_explanation.setVisibility(View.GONE)
        layout_short_form.setVisibility(View.GONE)
        layout_vocabulary.setVisibility(View.GONE)
        layout_reminder.setVisibility(View.GONE)
        button_report_error.setVisibility(View.GONE)
    }
}
