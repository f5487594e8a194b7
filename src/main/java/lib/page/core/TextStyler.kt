/*
 * Turns strings marked up with short angle-bracket tags into a SpannableStringBuilder. The tags
 * are removed and the ranges they enclosed carry bold, italic, underline, strikethrough, size and
 * color spans. Each render method calls reset, loads the source into the shared builder and into
 * the mirror string text, then runs one pass per tag kind in a fixed order. Each pass finds the
 * first opening tag and spans it together with its closing tag. It then deletes both tags so the
 * span shrinks to the content, and copies the builder back into text so the next index search
 * matches builder offsets. All state lives in this single object, and the builder returned is the
 * same instance the next call clears.
 */
package lib.page.core

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import lib.wordbit.R
import lib.wordbit.ThemeUtil

/**
 * Supported text styling tags:
 * <fg></fg> foreground
 * <fg:#RRGGBB></fg> foreground hexcode
 * <fg:sc></fg> foreground accent color
 * <bg></bg> background
 * <bg:#RRGGBB></bg> background hexcode
 * <b></b> bold
 * <fs:0.5></fs> relative font size
 * <i></i> italic
 * <d></d> strikethrough
 * <u></u> underline
 */
object TextStyler {
    /**
     * Mirror of the builder's current characters; every pass re-reads it after editing so that
     * indexOf results are valid builder offsets.
     */
    private var text = ""
    /**
     * Raw input of the latest render call; applyAllTags copies it into text and into the builder.
     */
    private var source = ""

    /**
     * One builder is reused by every render call and handed back to the caller, so reset() empties
     * a previously returned result; copy it if it must outlive the next call.
     */
    private var builder = SpannableStringBuilder()
    /**
     * When true and the loop in applyBoldTags ends without returning, the whole text is wrapped in
     * bold.
     */
    private var bold = false
    /**
     * Chooses the <bg> color in applyBackgroundByQuiz: the quiz-right color when true, the theme
     * highlight otherwise.
     */
    private var rightQuiz = false

    /**
     * Seeded by reset() from the theme; the background helpers overwrite it with the color they
     * apply.
     */
    @ColorInt
    private var bgColor = 0
    /**
     * Color used for plain <fg> tags; reset() seeds the themed main color, and applyBackground can
     * replace it before the <fg> pass runs.
     */
    @ColorInt private var fgColor = 0

    /**
     * Renders with no whole-text bold and with the non-quiz background color.
     */
    fun renderPlain(source: String): SpannableStringBuilder {
        return render(source, false)
    }

    /** Text of several lines; the line breaks stay as they are. */
    fun renderMultiline(source: String): SpannableStringBuilder = render(source, false)

    /**
     * Drops every literal <b> and </b> before rendering, so no bold span can result; "<b>hi</b>"
     * renders as plain "hi".
     */
    fun renderWithoutBold(source: String): SpannableStringBuilder {
        val boldRegex = Regex("(<[/]?b>)")
        return render(source.replace(boldRegex, ""), false)
    }

    @JvmStatic
    fun render(source: String, bold: Boolean) : SpannableStringBuilder {
        return renderQuiz(source, bold, false)
    }

    /**
     * Same as render, with bold defaulting to false.
     */
    fun styleText(source: String, bold: Boolean = false) = render(source, bold)

    /**
     * Follows the applyAllTags order, but <bg> ranges take their colors from the theme2 resources
     * through applyBackground.
     */
    fun renderThemeHighlight(source: String, bold: Boolean) : SpannableStringBuilder {
        reset()

        this.source = source
        this.bold = bold
        this.rightQuiz = false
        text = source
        builder.append(source)

        applyBoldTags()
        applyBackgroundHighlights()
        applyColorBackgroundTags()
        // Coming after applyBackgroundHighlights, this pass colors <fg> ranges with whatever
        // fgColor a <bg> pair has just stored.
        applyForegroundDefaults()
        applyForegroundTags()
        applyUnderlineTags()
        applyRelativeSizeTags()
        applyItalicTags()
        applyStrikethroughTags()

        return builder
    }

    /**
     * Only the first <bg> pair gets the bgColor resource, and only a first <fg:sc> pair gets
     * fgColor; later pairs fall back to the theme highlight and accent colors.
     */
    fun renderWithColors(source: String, bold: Boolean, @ColorRes bgColor: Int, @ColorInt fgColor: Int) : SpannableStringBuilder {
        reset()

        this.source = source
        this.bold = bold
        this.rightQuiz = false
        text = source
        builder.append(source)

        applyBoldTags()
        applyBackgroundWithColor(bgColor)
        applyColorBackgroundTags()
        applyForegroundDefaults()
        applyForegroundTagsWithColor(fgColor)
        applyUnderlineTags()
        applyRelativeSizeTags()
        applyItalicTags()
        applyStrikethroughTags()

        return builder
    }

    /**
     * rightQuiz picks the <bg> color; reset() runs first so the builder starts out empty.
     */
    fun renderQuiz(source: String, bold: Boolean, rightQuiz: Boolean) : SpannableStringBuilder {
        reset()

        this.source = source
        this.bold = bold
        this.rightQuiz = rightQuiz
        applyAllTags()

        return builder
    }

    /**
     * Appends source without clearing, so the builder must already have been emptied by reset().
     */
    fun applyAllTags() {
        text = source
        builder.append(text)

        // Bold goes first, while the builder still equals the raw source and holds no spans, so
        // its whole-text replace disturbs nothing; later deletions shift earlier spans along with
        // the text.
        applyBoldTags()
        // Plain <bg> pairs are consumed before <bg:...> ones, because applyParsedBackground takes
        // the first </bg> in the whole text and would otherwise grab a plain pair's closing tag.
        applyBackgroundTags()
        applyColorBackgroundTags()
        // Likewise plain <fg> before <fg:...>: run the other way, "<fg>a</fg><fg:sc>b</fg>" would
        // have its </fg> at 5 seen before the tag at 10, and no span would be set.
        applyForegroundDefaults()
        applyForegroundTags()
        applyUnderlineTags()
        applyRelativeSizeTags()
        applyItalicTags()
        applyStrikethroughTags()
    }

    fun applyBackgroundTags() {
        while (text.indexOf("<bg>") >= 0) {
            val endTag = text.indexOf("</bg>")
            // The remainder after the first </bg> is taken before the tag is consumed, and the
            // loop ends once it holds no other <bg>; "<bg>a</bg> <bg>b</bg>" leaves " <bg>b</bg>",
            // so a second round runs.
            val remainingSubstring = text.substring(endTag + "</bg>".length, text.length)

            applyBackgroundByQuiz()

            if (remainingSubstring.indexOf("<bg>") < 0) break
        }
    }

    /**
     * Same loop shape as applyBackgroundTags, keyed on the <bg: prefix; each round removes one
     * tagged pair.
     */
    fun applyColorBackgroundTags() {
        while (text.indexOf("<bg:") >= 0) {
            val endTag = text.indexOf("</bg>")
            val remainingSubstring = text.substring(endTag + "</bg>".length, text.length)

            applyParsedBackground()

            if (remainingSubstring.indexOf("<bg:") < 0) break
        }
    }

    /**
     * Handles <fg:sc> and <fg:#RRGGBB> tags, one pair per round, until no opening tag remains
     * after the first </fg>.
     */
    fun applyForegroundTags() {
        while (text.indexOf("<fg:") >= 0) {
            val endTag = text.indexOf("</fg>")
            val remainingSubstring = text.substring(endTag + "</fg>".length, text.length)

            applyForegroundParsed()

            if (remainingSubstring.indexOf("<fg:") < 0) break
        }
    }

    /**
     * A single step rather than a loop: the first <fg:...> pair gets color (or its own hex), and
     * any further ones go through applyForegroundTags with the accent color for sc.
     */
    fun applyForegroundTagsWithColor(@ColorInt color: Int) {
        if (text.indexOf("<fg:") >= 0) {
            val endTag = text.indexOf("</fg>")
            val remainingSubstring = text.substring(endTag + "</fg>".length, text.length)

            applyForegroundColor(color)

            if (remainingSubstring.indexOf("<fg:") >= 0) {
                applyForegroundTags()
            }
        }
    }

    fun applyBoldTags() {
        while (text.indexOf("<b>") >= 0) {
            val endTag = text.indexOf("</b>")
            val remainingSubstring = text.substring(endTag + "</b>".length, text.length)

            applyBold()

            // return, not break: when a pass ends here the method leaves before the bold flag is
            // checked, so whole-text bold only follows a loop that ends on its own, as with text
            // that has no <b> at all.
            if (remainingSubstring.indexOf("<b>") < 0) return
        }
        if (bold) {
            // Here the builder still equals text, so replacing 0..length swaps in the wrapped
            // copy; "cat" becomes "<b>cat</b>", and applyBold then spans [0,3).
            val newText = "<b>" + text + "</b>"
            builder.replace(0, text.length, newText)
            text = newText
            applyBold()
        }
    }

    /**
     * Italic pairs are handled the same way as bold ones, one pair per round, with no whole-text
     * option.
     */
    fun applyItalicTags() {
        while (text.indexOf("<i>") >= 0) {
            val endTag = text.indexOf("</i>")
            val remainingSubstring = text.substring(endTag + "</i>".length, text.length)

            applyItalic()

            if (remainingSubstring.indexOf("<i>") < 0) return
        }
    }

    fun applyStrikethroughTags() {
        while (text.indexOf("<d>") >= 0) {
            val endTag = text.indexOf("</d>")
            val remainingSubstring = text.substring(endTag + "</d>".length, text.length)

            applyStrikethrough()

            if (remainingSubstring.indexOf("<d>") < 0) return
        }
    }

    fun applyUnderlineTags() {
        while (text.indexOf("<u>") >= 0) {
            val endTag = text.indexOf("</u>")
            val remainingSubstring = text.substring(endTag + "</u>".length, text.length)

            applyUnderline()

            if (remainingSubstring.indexOf("<u>") < 0) return
        }
    }

    /**
     * Each size value must be exactly three characters, such as 0.5; see applyRelativeSize.
     */
    fun applyRelativeSizeTags() {
        while (text.indexOf("<fs:") >= 0) {
            val endTag = text.indexOf("</fs>")
            val remainingSubstring = text.substring(endTag + "</fs>".length, text.length)

            applyRelativeSize()

            if (remainingSubstring.indexOf("<fs:") < 0) return
        }
    }

    /**
     * Variant used by renderThemeHighlight; each round may also replace fgColor through
     * applyBackground.
     */
    fun applyBackgroundHighlights() {
        while (text.indexOf("<bg>") >= 0) {
            val endTag = text.indexOf("</bg>")
            val remainingSubstring = text.substring(endTag + "</bg>".length, text.length)

            applyBackground()

            if (remainingSubstring.indexOf("<bg>") < 0) return
        }
    }

    /**
     * Uses the fgColor field as it stands at the moment this pass runs.
     */
    fun applyForegroundDefaults() {
        while (text.indexOf("<fg>") >= 0) {
            val endTag = text.indexOf("</fg>")
            val remainingSubstring = text.substring(endTag + "</fg>".length, text.length)

            applyForeground()

            if (remainingSubstring.indexOf("<fg>") < 0) return
        }
    }

    /**
     * Resolves color only for the first <bg> pair; later pairs go through applyBackgroundTags and
     * its rightQuiz color choice.
     */
    fun applyBackgroundWithColor(@ColorRes color: Int) {
        if (text.indexOf("<bg>") >= 0) {
            val endTag = text.indexOf("</bg>")
            val remainingSubstring = text.substring(endTag + "</bg>".length, text.length)

            applyBackgroundColor(color)

            if (remainingSubstring.indexOf("<bg>") >= 0) {
                applyBackgroundTags()
            }
        }
    }

    fun applyBackground() {
        val startTag = text.indexOf("<bg>")
        // The search starts at the opening tag, so an earlier stray </bg> is skipped; the result
        // is -1 when none follows.
        var endTag = text.indexOf("</bg>", startTag)
        val endTagLength = "</bg>".length

        if (startTag < endTag) {
            // With no current context the previous field values stay; both fields change, so later
            // <fg> spans in the same call use this main color.
            fgColor = ScreenNavigator.currentContext()?.applicationContext?.getResources()?.getColor(R.color.main_content_nor_theme2, null) ?: fgColor
            bgColor = ScreenNavigator.currentContext()?.applicationContext?.getResources()?.getColor(R.color.highlight_theme2, null) ?: bgColor
            val bgSpan = BackgroundColorSpan(bgColor)
            val fgSpan = ForegroundColorSpan(fgColor)
            // Spans first cover both tags, then the two deletions shrink them to the content: in
            // "x<bg>ab</bg>" start is 1 and end is 7, giving [1,12); removing <bg> gives [1,8),
            // and removing </bg> at 3 leaves [1,3) over "ab".
            builder.setSpan(bgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(fgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<bg>".length, "")
            endTag = endTag - "<bg>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            // No closing tag follows, so only <bg> is removed and no span is set.
            builder.replace(startTag, startTag + "<bg>".length, "")
        }
        // Keeps text in step with the builder so the next indexOf returns builder offsets.
        text = builder.toString()
    }

    fun applyForeground() {
        val startTag = text.indexOf("<fg>")
        var endTag = text.indexOf("</fg>", startTag)
        val endTagLength = "</fg>".length

        if (startTag < endTag) {
            // fgColor is whatever reset() or applyBackground last stored.
            val fgSpan = ForegroundColorSpan(fgColor)
            builder.setSpan(fgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<fg>".length, "")
            endTag = endTag - "<fg>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<fg>".length, "")
        }
        text = builder.toString()
    }


    fun applyParsedBackground() {
        val startTag = text.indexOf("<bg:")
        // Unlike the plain <bg> pass, the closing tag here is the first </bg> anywhere in the
        // text.
        var endTag = text.indexOf("</bg>")
        val endTagLength = "</bg>".length
        // "<bg:#RRGGBB>"
        val tagLength = "<bg:#ABCDEF>".length

        if (startTag < endTag) {
            // The tag has a fixed length of 12 characters: for "<bg:#112233>" the slice from 4 to
            // 11 is "#112233"; Color.parseColor throws IllegalArgumentException for anything it
            // cannot parse.
            val colorHex = text.substring(startTag + "<bg:".length, startTag + tagLength - 1)
            val bgSpan = BackgroundColorSpan(Color.parseColor(colorHex))
            builder.setSpan(bgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Removes all 12 tag characters, then moves the closing-tag index back by the same
            // amount.
            builder.replace(startTag, startTag + tagLength, "")
            endTag = endTag - tagLength
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + tagLength, "")
        }
        text = builder.toString()
    }

    fun applyForegroundParsed() {
        val startTag = text.indexOf("<fg:")
        var endTag = text.indexOf("</fg>")
        val endTagLength = "</fg>".length
        // This local fgColor shadows the field, so parsed colors never change the default <fg>
        // color.
        var fgColor: Int
        var parsedOff: Int

        // Examines an 11-character window, the length of "<fg:ABCDEF>", so at least 11 characters
        // must follow the tag start or substring throws.
        if (isScForeground(text.substring(startTag, startTag + "<fg:ABCDEF>".length))) {
            fgColor = ThemeUtil.getThemedAccentColor()
            parsedOff = 0
        } else {
            // Hex case: "<fg:#112233>" yields "#112233" from offsets 4 to 11.
            val colorHex = text.substring(startTag + "<fg:".length, startTag + "<fg:ABCDEF>".length)
            fgColor = Color.parseColor(colorHex)
            // parsedOff = 6 - 2 + 1 = 5, so 7 + 5 = 12 characters are removed, the length of
            // "<fg:#RRGGBB>"; an sc tag removes just 7.
            parsedOff = "ABCDEF".length - "sc".length + 1
        }

        if (startTag < endTag) {
            val fgSpan = ForegroundColorSpan(fgColor)
            builder.setSpan(fgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<fg:sc>".length + parsedOff, "")
            endTag = endTag - ("<fg:sc>".length + parsedOff)
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<fg:sc>".length + parsedOff, "")
        }
        text = builder.toString()
    }


    fun applyBackgroundColor(@ColorRes color: Int) {
        val startTag = text.indexOf("<bg>")
        var endTag = text.indexOf("</bg>", startTag)
        val endTagLength = "</bg>".length

        if (startTag < endTag) {
            // color is a resource id, resolved through ResourcesCompat on each call and kept in
            // bgColor.
            bgColor = ResourcesCompat.getColor(AppContext.getAppContext().getResources(), color, null)
            val bgSpan = BackgroundColorSpan(bgColor)
            builder.setSpan(bgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<bg>".length, "")
            endTag = endTag - "<bg>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<bg>".length, "")
        }
        text = builder.toString()
    }

    fun applyForegroundColor(@ColorInt color: Int) {
        val startTag = text.indexOf("<fg:")
        var endTag = text.indexOf("</fg>")
        val endTagLength = "</fg>".length
        // Starts from the caller's color: sc tags keep it, while hex tags replace it with the
        // parsed value, using the same offsets as applyForegroundParsed.
        var fgColor = color
        var parsedOff: Int

        if (isScForeground(text.substring(startTag, startTag + "<fg:ABCDEF>".length))) {
            parsedOff = 0
        } else {
            val colorHex = text.substring(startTag + "<fg:".length, startTag + "<fg:ABCDEF>".length)
            fgColor = Color.parseColor(colorHex)
            parsedOff = "ABCDEF".length - "sc".length + 1
        }

        if (startTag < endTag) {
            val fgSpan = ForegroundColorSpan(fgColor)
            builder.setSpan(fgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<fg:sc>".length + parsedOff, "")
            endTag = endTag - ("<fg:sc>".length + parsedOff)
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<fg:sc>".length + parsedOff, "")
        }
        text = builder.toString()
    }

    fun applyBackgroundByQuiz() {
        val startTag = text.indexOf("<bg>")
        var endTag = text.indexOf("</bg>", startTag)
        val endTagLength = "</bg>".length

        if (startTag < endTag) {
            // true picks the quiz-right resource color; false picks the current theme highlight.
            bgColor = when (rightQuiz) {
                true -> quizRightWordBgColor
                false -> ThemeUtil.getHighlightColor()
            }
            val bgSpan = BackgroundColorSpan(bgColor)
            builder.setSpan(bgSpan, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<bg>".length, "")
            endTag = endTag - "<bg>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<bg>".length, "")
        }
        text = builder.toString()
    }

    /**
     * Read from the app resources on every access and never cached.
     */
    val quizRightWordBgColor: Int
        @ColorInt get() {
            return AppContext.getAppContext().getResources().getColor(R.color.quiz_right_word_bg)
        }

    fun applyBold() {
        val startTag = text.indexOf("<b>")
        // Takes the first </b> in the whole text; if it comes before the <b>, only the opening tag
        // is removed and no span is set.
        var endTag = text.indexOf("</b>")
        val endTagLength = "</b>".length

        if (startTag < endTag) {
            val span = StyleSpan(Typeface.BOLD)
            builder.setSpan(span, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<b>".length, "")
            endTag = endTag - "<b>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<b>".length, "")
        }
        text = builder.toString()
    }

    fun applyItalic() {
        val startTag = text.indexOf("<i>")
        var endTag = text.indexOf("</i>")
        val endTagLength = "</i>".length

        if (startTag < endTag) {
            val span = StyleSpan(Typeface.ITALIC)
            builder.setSpan(span, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<i>".length, "")
            endTag = endTag - "<i>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<i>".length, "")
        }
        text = builder.toString()
    }

    /**
     * Sets a StrikethroughSpan over the content of the first <d> pair, following the same deletion
     * scheme as applyBold.
     */
    fun applyStrikethrough() {
        val startTag = text.indexOf("<d>")
        var endTag = text.indexOf("</d>")
        val endTagLength = "</d>".length

        if (startTag < endTag) {
            val span = StrikethroughSpan()
            builder.setSpan(span, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<d>".length, "")
            endTag = endTag - "<d>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<d>".length, "")
        }
        text = builder.toString()
    }

    fun applyUnderline() {
        val startTag = text.indexOf("<u>")
        var endTag = text.indexOf("</u>")
        val endTagLength = "</u>".length

        if (startTag < endTag) {
            val span = UnderlineSpan()
            builder.setSpan(span, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.replace(startTag, startTag + "<u>".length, "")
            endTag = endTag - "<u>".length
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<u>".length, "")
        }
        text = builder.toString()
    }

    fun applyRelativeSize() {
        val startTag = text.indexOf("<fs:")
        var endTag = text.indexOf("</fs>")
        val endTagLength = "</fs>".length

        if (startTag < endTag) {
            // Reads exactly three characters after "<fs:": "<fs:1.5>" gives 1.5f; a value of any
            // other length shifts the slice, and toFloat can throw NumberFormatException.
            val sizeFloat = text.substring("<fs:".length + startTag, startTag + "<fs:0.5".length).toFloat()
            val span = RelativeSizeSpan(sizeFloat)
            builder.setSpan(span, startTag, endTag + endTagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Removes 8 characters: the length of "<fs:0.5" plus the closing ">".
            builder.replace(startTag, startTag + "<fs:0.5".length + 1, "")
            endTag = endTag - ("<fs:0.5".length + 1)
            builder.replace(endTag, endTag + endTagLength, "")
        } else {
            builder.replace(startTag, startTag + "<fs:0.5".length + 1, "")
        }
        text = builder.toString()
    }

    /**
     * True when the window contains "<fg:sc>"; callers pass the first 11 characters starting at a
     * <fg: tag.
     */
    fun isScForeground(parsedTag: String) = parsedTag.indexOf("<fg:sc>") >= 0

    /**
     * Removes every run from < to the next >, tag or not: "a<b>x</b>" gives "ax", and "1 < 2 > 0"
     * gives "1  0". It touches neither builder nor state.
     */
    fun stripTags(source: String): String {
        return source.replace(Regex("(<[^>]+>)"), "")
    }

    /**
     * Leaves rightQuiz, source and text alone, since each render method sets those itself right
     * after.
     */
    fun reset() {
        bgColor = ThemeUtil.getHighlightColor()
        fgColor = ThemeUtil.getThemedMainColor()
        builder.clear()
        bold = false
    }
}
