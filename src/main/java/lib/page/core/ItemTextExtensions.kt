package lib.page.core

import android.text.SpannableStringBuilder
import lib.page.core.util.UiUtil
import lib.wordbit.data.data3.DataItemBase
import lib.wordbit.data.data3.ItemDataExam
import lib.wordbit.data.data3.ItemDataPattern
import lib.wordbit.data.data3.ItemDataWord

/** The text with the content markup tags turned into spans (see TextStyler.render). */
fun String.styleText(bold: Boolean): SpannableStringBuilder = TextStyler.render(this, bold)

/** The meanings an item shows under its content: a word's meanings, an exam's right choice, a pattern's meaning, else its translations. */
fun DataItemBase.getMeaning(): List<String> = when (this) {
    is ItemDataWord -> meanings
    is ItemDataExam -> listOf(choices.getOrElse(count - 1) { "" })
    is ItemDataPattern -> listOf(meaning)
    else -> translations
}

/** The meanings on one line (see UiUtil.getMeanString), as the overlay shows them. */
val DataItemBase.meaning: String get() = UiUtil.getMeanString(getMeaning())

/**
 * Same text as meaning. For an exam item it is the choice at count - 1, or "" when that index is
 * out of range (e.g. count 0).
 */
fun DataItemBase.getMean(): String = meaning

/** A pattern's meaning as stored: its short forms, one a line. */
fun ItemDataPattern.getMeaning(): String = meaning
