/*
 * Fills the pattern learning screen from an Item3 whose itemData is an ItemDataPattern. initView
 * must run first: it stores the binding, builds the PatternInfobox over the detail container,
 * wires the clicks and applies theme colours and user text sizes. After that, bindItem can be
 * called for each item. It stores the item in mItem and fills the main text, meaning, explanation,
 * short form, infobox, vocabulary, reminder and basic-form label in that order. Each detail card
 * is set to GONE when its data is empty, so a view reused for another item does not keep a stale
 * card.
 */
package lib.wordbit

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import lib.page.core.AppContext
import lib.page.core.ContentLoader
import lib.page.core.DetailDialog
import lib.page.core.ExampleFormatter
import lib.page.core.ItemRepository
import lib.page.core.PatternInfobox
import lib.page.core.TextStyler
import lib.page.core.util.TextUtil
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.LayoutLearningPatternBinding

abstract class PatternDetailController {
    /**
     * Set by bindItem. The click handlers, bindMainText and bindInfobox read this field, so they
     * depend on bindItem having run first.
     */
    lateinit var mItem: Item3
    /**
     * Created in initView over the detail container and reused for every bound item.
     */
    lateinit var mPatternInfobox: PatternInfobox
    lateinit var binding: LayoutLearningPatternBinding

    /**
     * Colours are read from ThemeUtil at call time, so calling this again after a theme change
     * recolours the view. It ends by styling the three detail cards through applyDetailTheme.
     */
    fun applyTheme() {
        binding.textMainPattern.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.iconTtsPattern.setImageResource(ThemeUtil.getTtsIconRes())
        binding.textExplanationPattern.setTextColor(ThemeUtil.getDividerButtonColors())
        binding.textPatternForm.setBackgroundColor(ThemeUtil.getHighlightColor())
        binding.textPatternForm.setTextColor(ThemeUtil.getAltSelectableColorStates())
        binding.textMeanPattern.setTextColor(ThemeUtil.getLightTextColorStates())
        TextUtil.applyFontFromAsset(binding.textMorePattern, "font/Quicksand-Bold.ttf")
        TextUtil.applyFontFromAsset(binding.layoutDetailPattern.buttonReportErrorPattern.root, "font/Quicksand-Bold.ttf")
        binding.layoutDetailPattern.buttonReportErrorPattern.root.setTextColor(ThemeUtil.getButtonTextColor())
        applyDetailTheme()
    }

    /**
     * Gives the short-form, vocabulary and reminder cards the same background, header style and
     * secondary text colour.
     */
    fun applyDetailTheme() {
        binding.layoutDetailPattern.layoutShortFormPattern.background = ThemeUtil.getDetail2BackgroundDrawable()
        binding.layoutDetailPattern.layoutVocabularyPattern.background = ThemeUtil.getDetail2BackgroundDrawable()
        binding.layoutDetailPattern.layoutReminderPattern.background = ThemeUtil.getDetail2BackgroundDrawable()
        ThemeUtil.applySecondaryStyle(binding.layoutDetailPattern.headerShortFormPattern)
        ThemeUtil.applySecondaryStyle(binding.layoutDetailPattern.headerVocabularyPattern)
        ThemeUtil.applySecondaryStyle(binding.layoutDetailPattern.headerReminderPattern)
        binding.layoutDetailPattern.textShortFormPattern.setTextColor(ThemeUtil.getSecondaryTextColor())
        binding.layoutDetailPattern.textVocabularyPattern.setTextColor(ThemeUtil.getSecondaryTextColor())
        binding.layoutDetailPattern.textReminderPattern.setTextColor(ThemeUtil.getSecondaryTextColor())
    }

    /**
     * Open so subclasses can add or replace handlers. onThrottleClick guards against rapid
     * repeated taps.
     */
    open fun setupClickListeners() {
        binding.layoutMainPattern.onThrottleClick { playPronunciation() }
        binding.layoutDetailPattern.buttonReportErrorPattern.root.onThrottleClick { showReportDialog() }
    }

    /**
     * The binding must be assigned before anything else, because the infobox, listeners, theme and
     * sizes all read it.
     */
    fun initView(binding: LayoutLearningPatternBinding) {
        this.binding = binding
        this.mPatternInfobox = PatternInfobox(binding.layoutDetailPattern.containerPatternInfobox)
        setupClickListeners()
        applyTheme()
        applyTextSizes()
    }

    /**
     * Sends a one-element array holding the item's display text to ContentLoader. This is the same
     * call bindItem makes when auto TTS is on.
     */
    open fun playPronunciation() {
        ContentLoader.instance().loadContents(listOf(mItem.getDisplayText()).toTypedArray<String>())
    }

    /**
     * If the report button is tapped before any bindItem, nothing happens instead of an
     * UninitializedPropertyAccessException being thrown.
     */
    fun showReportDialog() {
        if(::mItem.isInitialized) {
            val detailDialog = DetailDialog()
            detailDialog.item = mItem
            detailDialog.show()
        }
    }

    /**
     * Sizes come from UserSettings as Floats passed to setTextSize. The main, meaning and
     * explanation texts use phraseSentence, phraseMean and phraseDetail, and all three detail
     * cards share phraseDetail.
     */
    fun applyTextSizes() {
        binding.textMainPattern.setTextSize(UserSettings.phraseSentence.toFloat())
        binding.textMeanPattern.setTextSize(UserSettings.phraseMean.toFloat())
        binding.textExplanationPattern.setTextSize(UserSettings.phraseDetail.toFloat())
        binding.layoutDetailPattern.textShortFormPattern.setTextSize(UserSettings.phraseDetail.toFloat())
        binding.layoutDetailPattern.textVocabularyPattern.setTextSize(UserSettings.phraseDetail.toFloat())
        binding.layoutDetailPattern.textReminderPattern.setTextSize(UserSettings.phraseDetail.toFloat())
    }

    fun bindPatternForm(pattern: ItemDataPattern) {
        if (pattern.isBasicPattern()) {
            binding.textPatternForm.visibility = View.VISIBLE
        } else {
            binding.textPatternForm.visibility = View.GONE
        }
    }

    /**
     * Colours the whole string with text_sub. Because the span is EXCLUSIVE_EXCLUSIVE, text
     * appended after it in a builder does not pick up the colour.
     */
    fun createSubColorText(explanation: String): SpannableString {
        val explanationText = SpannableString(explanation)
        explanationText.setSpan(
            ForegroundColorSpan(
                AppContext.getContext().getResources().getColor(R.color.text_sub)
            ),
            0, explanationText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return explanationText
    }

    /**
     * The cast throws ClassCastException for any other itemData type. mItem is assigned first
     * because bindMainText and bindInfobox read the field, not the parameter.
     */
    open fun bindItem(item: Item3) {
        this.mItem = item
        val pattern = this.mItem.itemData as ItemDataPattern
        bindMainText()
        bindMeaning(pattern)
        bindExplanation(pattern)
        bindShortForm(pattern)
        bindInfobox(pattern)
        bindVocabulary(pattern)
        bindReminderSection(pattern)
        bindPatternForm(pattern)
        if (UserSettings.isAutoTtsActive()) {
            ContentLoader.instance().loadContents(listOf(this.mItem.getDisplayText()).toTypedArray<String>())
        }
    }

    /**
     * The explanation is the pattern's pattern field. TextUtils.isEmpty treats null and "" alike,
     * so either one hides the view.
     */
    fun bindExplanation(pattern: ItemDataPattern) {
        val pattern = pattern.pattern
        if (!TextUtils.isEmpty(pattern)) {
            binding.textExplanationPattern.visibility = View.VISIBLE
            binding.textExplanationPattern.setText(pattern)
        } else {
            binding.textExplanationPattern.visibility = View.GONE
        }
    }

    fun bindMainText() {
        val patternText = mItem.getContent()
        binding.textMainPattern.setText(TextStyler.styleText(patternText, true))
    }

    /**
     * Two or more examples are start-aligned as a list. With one example (or none), the text is
     * centred; for example, a single example gives Gravity.CENTER.
     */
    fun bindMeaning(pattern: ItemDataPattern) {
        val examples = pattern.examples
        val text = ExampleFormatter.joinMeanings(examples)
        binding.textMeanPattern.setText(text)
        if (examples.size > 1) {
            binding.textMeanPattern.setGravity(Gravity.START)
        } else {
            binding.textMeanPattern.setGravity(Gravity.CENTER)
        }
    }

    /**
     * Uses pattern.level as the id for ItemRepository.getItemByNewId and hides the card when no
     * item comes back. The found item's cleanContent is shown in bold, then its formatted
     * meanings, then its pattern note in the sub colour, each on a new line.
     */
    fun bindReminder(pattern: ItemDataPattern) {
        val level = pattern.level
        val reminderItem = ItemRepository.getItemByNewId(level)

        if (reminderItem != null) {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.VISIBLE
            // The cast assumes the item found by this id is also a pattern item.
            val reminderPattern = reminderItem.itemData as ItemDataPattern
            val ssb = SpannableStringBuilder()

            // 패턴 이름 볼드 처리
            val boldSpan = StyleSpan(Typeface.BOLD)
            val patternName = SpannableString(reminderItem.cleanContent)
            patternName.setSpan(boldSpan, 0, patternName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(patternName)

            // 설명
            val examples = reminderPattern.examples
            // The newline is added only together with content, so no blank line appears when the
            // examples or the note are empty.
            if (examples.size > 0) {
                ssb.append("\n")
                ssb.append(ExampleFormatter.formatMeanings(examples))
            }

            // 참조 설명
            if (!TextUtils.isEmpty(reminderPattern.pattern)) {
                ssb.append("\n")
                ssb.append(createSubColorText(reminderPattern.pattern))
            }

            binding.layoutDetailPattern.textReminderPattern.setText(ssb)
        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }
    }

    /**
     * Only levels above zero trigger the repository lookup. Zero or negative levels simply hide
     * the reminder card.
     */
    fun bindReminderSection(pattern: ItemDataPattern) {
        if (pattern.level > 0) {
            bindReminder(pattern)
        } else {
            binding.layoutDetailPattern.layoutReminderPattern.visibility = View.GONE
        }
    }

    /**
     * The meaning is split on newlines and trailing empty pieces are dropped. For example,
     * "a\nb\n" gives ["a","b"] and shows two bullet lines, while "a" is shown as plain text. A
     * meaning made only of newlines leaves no pieces, so the card stays visible with empty text.
     */
    fun bindShortForm(pattern: ItemDataPattern) {
        val meaning = pattern.meaning
        if (!TextUtils.isEmpty(meaning)) {
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.VISIBLE
            val ssb = SpannableStringBuilder()
            val meanings =
                meaning.split("\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (meanings.size == 1) {
                ssb.append(meanings[0])
            } else if (meanings.size > 1) {
                for (i in meanings.indices) {
                    val me = meanings[i]
                    // A fresh ImageSpan is made for every line. Each span covers the leading "*"
                    // and draws the oval_3 drawable in place of that character, aligned to the
                    // baseline.
                    val span: ImageSpan
                    val d = ImageSpan(
                        AppContext.getContext(), R.drawable.oval_3,
                        DynamicDrawableSpan.ALIGN_BASELINE
                    )
                    span = d
                    val ss = SpannableString("* $me")
                    ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Newlines go only between bullets, so the text neither starts nor ends with a
                    // blank line.
                    if (i > 0) ssb.append("\n")
                    ssb.append(ss)
                }
            }
            binding.layoutDetailPattern.textShortFormPattern.setText(ssb)
        } else {
            binding.layoutDetailPattern.layoutShortFormPattern.visibility = View.GONE
        }
    }

    /**
     * Binds from mItem rather than from the pattern parameter.
     */
    fun bindInfobox(pattern: ItemDataPattern) {
        mPatternInfobox.bind(this.mItem)
    }

    /**
     * Each group needs at least two entries: index 0 is shown in bold followed by three spaces,
     * and index 1 follows in plain text. For example, ["take","get"] renders as "take   get" with
     * "take   " in bold, and groups are separated by newlines.
     */
    fun bindVocabulary(pattern: ItemDataPattern) {
        val groups = pattern.patternGroups
        if (groups.size > 0) {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.VISIBLE
            val ssb = SpannableStringBuilder()
            for (i in groups.indices) {
                if (i > 0) {
                    ssb.append("\n")
                }
                val group = groups[i]
                val boldSpan = StyleSpan(Typeface.BOLD)
                val word = SpannableString(group[0] + "   ")
                word.setSpan(boldSpan, 0, word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.append(word)
                ssb.append(group[1])
            }
            binding.layoutDetailPattern.textVocabularyPattern.setText(ssb)
        } else {
            binding.layoutDetailPattern.layoutVocabularyPattern.visibility = View.GONE
        }
    }
}
