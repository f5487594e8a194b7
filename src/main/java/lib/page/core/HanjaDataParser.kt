package lib.page.core

import lib.wordbit.data.data3.ItemDataHanja

/**
 * Parses a hanja item: the common columns, "e" its meanings (explanation and gloss), the reading
 * (pronunciation, also the main reading) and "g" the words it appears in.
 */
class HanjaDataParser(data: String) : JsonItemParser(data) {
    fun parse(item: ItemDataHanja) {
        parseCommonColumns(item)
        val meanings = getListValue("e")
        item.explanation = meanings.joinToString(", ")
        item.gloss = meanings.firstOrNull() ?: ""
        item.mainReading = item.pronunciation
        item.componentGroups = getExampleGroups("g")
    }
}
