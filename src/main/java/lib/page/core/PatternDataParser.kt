package lib.page.core

import lib.wordbit.data.data3.ItemDataPattern

/**
 * Parses a pattern item: the common columns, the pattern itself (the item's content), "e" its
 * meaning and "g" its example groups. The "_ex" and Japanese/Chinese layouts read the same
 * columns.
 */
class PatternDataParser(data: String) : JsonItemParser(data) {
    fun parsePattern(item: ItemDataPattern) {
        parseCommonColumns(item)
        item.pattern = item.content
        item.meaning = getListValue("e").firstOrNull() ?: ""
        item.patternGroups = getExampleGroups("g")
    }

    fun parsePatternEx(item: ItemDataPattern) = parsePattern(item)

    fun parseJpchPattern(item: ItemDataPattern) = parsePattern(item)

    fun parseJpchPatternEx(item: ItemDataPattern) = parsePattern(item)
}
