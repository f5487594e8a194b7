package lib.page.core

import android.text.SpannableStringBuilder
import lib.wordbit.data.data3.ItemDataExam

/**
 * Parses an exam item: the common columns and "l" the answer choices, which fill the five answer
 * fields in order (reading, meaning, example, translation, note); "m" numbers the right choice
 * (count, 1 to 5), whose field the quiz's result sheet shows. The information line is the first
 * example, since the card shows the word itself above it.
 */
class ExamDataParser(data: String) : JsonItemParser(data) {
    fun parseExam(item: ItemDataExam) {
        parseCommonColumns(item)
        item.choices = getListValue("l").toMutableList()
        val answers = List(5) { item.choices.getOrElse(it) { "" } }
        item.reading = answers[0]
        item.meaning = answers[1]
        item.example = answers[2]
        item.translation = answers[3]
        item.note = answers[4]
        item.count = rawJson.optInt("m", item.count)
        item.textBuilder = SpannableStringBuilder(item.examples.firstOrNull() ?: "")
    }
}
