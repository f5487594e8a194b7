package lib.page.core

import android.text.SpannableStringBuilder
import lib.wordbit.data.data3.ItemDataExam

/**
 * Parses an exam item: the common columns, "e" the meaning, the first example and its
 * translation, the reading (pronunciation) and "l" the answer choices.
 */
class ExamDataParser(data: String) : JsonItemParser(data) {
    fun parseExam(item: ItemDataExam) {
        parseCommonColumns(item)
        item.meaning = getListValue("e").firstOrNull() ?: ""
        item.example = item.examples.firstOrNull() ?: ""
        item.translation = item.translations.firstOrNull() ?: ""
        item.reading = item.pronunciation
        item.choices = getListValue("l").toMutableList()
        item.textBuilder = SpannableStringBuilder(item.content)
    }
}
