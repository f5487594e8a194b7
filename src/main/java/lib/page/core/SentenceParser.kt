package lib.page.core

import lib.wordbit.data.data3.ItemDataSentence

/**
 * Parses a sentence item: the common columns, "e" the meaning (kept as the item's title) and "k"
 * its source.
 */
class SentenceParser(data: String) : JsonItemParser(data) {
    fun parse(item: ItemDataSentence) {
        parseCommonColumns(item)
        getListValue("e").firstOrNull()?.let { item.title = it }
        if (rawJson.has("k")) item.source = getStringValue("k")
    }
}
