package lib.page.core

import android.content.res.Resources
import android.view.View
import android.view.animation.AlphaAnimation
import java.text.NumberFormat
import lib.wordbit.data.data3.Item3

/**
 * Text shaping for the item pages (the item's main text, meanings, examples, numbered lists,
 * counts) and the small show/hide/fade effects the screens share.
 */
object ExampleFormatter {

    // ---- numbers and sizes ----

    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** A count with the locale's digit grouping (12,345). */
    @JvmStatic
    fun format(number: Int): String = NumberFormat.getInstance().format(number)

    @JvmStatic
    fun formatCount(number: Int): String = format(number)

    @JvmStatic
    fun formatNumber(number: Int): String = format(number)

    // ---- lists of meanings and examples ----

    @JvmStatic
    @JvmOverloads
    fun list2Text(list: List<String>?, separator: String = ", "): String =
        list.orEmpty().filter { it.isNotBlank() }.joinToString(separator) { it.trim() }

    /** The first limit entries, joined with ", ". */
    @JvmStatic
    fun list2Text(list: List<String>?, limit: Int): String = list2Text(list?.take(limit))

    /** One entry per line. */
    @JvmStatic
    fun format(list: List<String>?): String = list2Text(list, "\n")

    /** The first [count] entries, one per line (infobox previews). */
    @JvmStatic
    fun format(list: List<String>?, count: Int): String = list2Text(list.orEmpty().take(count), "\n")

    /** "1. a", "2. b", … one per line; a single entry stays unnumbered. */
    @JvmStatic
    fun getNumberingText(list: List<String>?): String {
        val lines = list.orEmpty().filter { it.isNotBlank() }.map { it.trim() }
        if (lines.size <= 1) return lines.firstOrNull() ?: ""
        return lines.mapIndexed { i, s -> "${i + 1}. $s" }.joinToString("\n")
    }

    /** The numbered entries on one line. */
    @JvmStatic
    fun getNumberingText1ine(list: List<String>?): String {
        val lines = list.orEmpty().filter { it.isNotBlank() }.map { it.trim() }
        if (lines.size <= 1) return lines.firstOrNull() ?: ""
        return lines.mapIndexed { i, s -> "${i + 1}. $s" }.joinToString("  ")
    }

    @JvmStatic
    fun getNumberingTextForPopup(list: List<String>?): String = getNumberingText(list)

    @JvmStatic
    fun getOneLineText(list: List<String>?): String = list2Text(list)

    @JvmStatic
    fun formatChoices(choices: List<String>?): String {
        val lines = choices.orEmpty().filter { it.isNotBlank() }.map { it.trim() }
        return lines.mapIndexed { i, s -> "${i + 1}. $s" }.joinToString("\n")
    }

    @JvmStatic fun formatMeanings(list: List<String>?): String = getNumberingText(list)
    @JvmStatic fun formatMeaning(list: List<String>?): String = getNumberingText(list)
    @JvmStatic fun formatMeans(list: List<String>?): String = getNumberingText(list)
    @JvmStatic fun formatExamples(list: List<String>?): String = getNumberingText(list)
    @JvmStatic fun formatExplain(list: List<String>?): String = list2Text(list, "\n")
    @JvmStatic fun joinMeanings(list: List<String>?): String = list2Text(list, "\n")
    @JvmStatic fun joinLines(list: List<String>?): String = list2Text(list, "\n")
    @JvmStatic fun formatMeaningsShort(list: List<String>?): String = list2Text(list)
    @JvmStatic fun formatMeansInline(list: List<String>?): String = list2Text(list, " / ")
    @JvmStatic fun formatConcise(list: List<String>?): String = list.orEmpty().firstOrNull { it.isNotBlank() }?.trim() ?: ""
    @JvmStatic fun formatGrammar(list: List<String>?): String = list2Text(list)
    @JvmStatic fun formatGrammer(list: List<String>?): String = list2Text(list)
    @JvmStatic fun joinMorphs(list: List<String>?): String = list2Text(list, " + ")
    @JvmStatic fun joinHanjaMeanings(list: List<String>?): String = list2Text(list)

    // ---- an item's main text ----

    @JvmStatic fun mainText(item: Item3): String? = item.content
    @JvmStatic fun findMainText(item: Item3): String? = item.content
    @JvmStatic fun getMainText(item: Item3): String? = item.content
    @JvmStatic fun formatContent(item: Item3): String? = item.content
    @JvmStatic fun formatSentence(item: Item3): String? = item.content
    @JvmStatic fun formatText(item: Item3): String? = item.content
    @JvmStatic fun formatMainTextOnly(item: Item3): String? = item.content
    @JvmStatic fun getHeadword(item: Item3): String? = item.content

    @JvmStatic
    @JvmOverloads
    fun findHeadword(item: Item3, clean: Boolean = false): String? = if (clean) item.cleanContent else item.content

    @JvmStatic fun formatMainText(item: Item3, styled: Boolean): String? = item.content
    @JvmStatic fun formatTextWithMode(item: Item3, styled: Boolean): String? = item.content
    @JvmStatic fun mainTextExpanded(item: Item3, styled: Boolean): String? = item.content

    /** The plain text to read aloud. */
    @JvmStatic fun getSpeechText(item: Item3, clean: Boolean): String? = item.cleanContent
    @JvmStatic fun getVoiceMainText(item: Item3, clean: Boolean): String? = item.cleanContent
    @JvmStatic fun getMainTextOnVoice(item: Item3, clean: Boolean): String? = item.cleanContent

    @JvmStatic
    fun getHeadwordTranslated(item: Item3, clean: Boolean): String? =
        item.itemData?.translations?.firstOrNull() ?: findHeadword(item, clean)

    /** The main text followed by its pronunciation, when there is one. */
    @JvmStatic
    fun getEffect(item: Item3): String? {
        val reading = item.pronunciation
        return if (reading.isNullOrBlank()) item.content else "${item.content} ($reading)"
    }

    @JvmStatic
    fun getEffectText(item: Item3, clean: Boolean): String? = list2Text(item.itemData?.translations)

    @JvmStatic fun getChangedExample(item: Item3): String? = item.itemData?.firstExample
    @JvmStatic fun getChangedExampleForVoice(item: Item3, clean: Boolean): String? = item.itemData?.firstExample

    // ---- show / hide effects ----

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun showGuide(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hideGuide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun onViewShown(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun onViewHidden(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun fadeIn(view: View, duration: Long) {
        view.visibility = View.VISIBLE
        view.startAnimation(AlphaAnimation(0f, 1f).apply { this.duration = duration })
    }

    @JvmStatic
    fun fadeOut(view: View, duration: Long) {
        view.startAnimation(AlphaAnimation(1f, 0f).apply { this.duration = duration })
        view.visibility = View.GONE
    }

    @JvmStatic
    fun animateShow(view: View, duration: Int) = fadeIn(view, duration.toLong())

    @JvmStatic
    fun animateHide(view: View, duration: Int) = fadeOut(view, duration.toLong())

    @JvmStatic
    fun animateIn(view: View, duration: Int) = fadeIn(view, duration.toLong())

    /** A short blink to draw the eye. */
    @JvmStatic
    fun flash(view: View) {
        view.startAnimation(AlphaAnimation(1f, 0.3f).apply {
            duration = 150
            repeatMode = AlphaAnimation.REVERSE
            repeatCount = 1
        })
    }

    /** Dims the view briefly as touch feedback. */
    @JvmStatic
    fun applyClickEffect(view: View) {
        view.alpha = 0.6f
        view.animate().alpha(1f).setDuration(150).start()
    }

    /**
     * [text] in [normalColor] with every occurrence of each of [words] (case ignored) in
     * [highlightColor], also bold when [bold].
     */
    @JvmStatic
    fun highlightWords(text: String, words: Array<String>, normalColor: Int, highlightColor: Int, bold: Boolean): CharSequence {
        val span = android.text.SpannableString(text)
        span.setSpan(android.text.style.ForegroundColorSpan(normalColor), 0, text.length, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        for (word in words.filter { it.isNotEmpty() }) {
            var start = text.indexOf(word, 0, ignoreCase = true)
            while (start >= 0) {
                val end = start + word.length
                span.setSpan(android.text.style.ForegroundColorSpan(highlightColor), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) span.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(word, end, ignoreCase = true)
            }
        }
        return span
    }
}
