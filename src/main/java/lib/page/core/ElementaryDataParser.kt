package lib.page.core

import lib.wordbit.data.data3.ItemDataElementary

/**
 * Parses an elementary item: the common columns and "e" the meaning (kept as the item's title).
 * Every language layout reads the same columns.
 */
class ElementaryDataParser(data: String) : JsonItemParser(data) {
    fun parseEnElem(item: ItemDataElementary) {
        // Common columns first, so a meaning found in "e" is written last.
        parseCommonColumns(item)
        // Only the first "e" value is used; with none, the title is left as it was.
        getListValue("e").firstOrNull()?.let { item.title = it }
    }

    /**
     * Every language delegates to the English parser, since all read the same columns.
     */
    fun parseJpElem(item: ItemDataElementary) = parseEnElem(item)

    fun parseEuElem(item: ItemDataElementary) = parseEnElem(item)

    fun parseTrElem(item: ItemDataElementary) = parseEnElem(item)

    fun parseKrElem(item: ItemDataElementary) = parseEnElem(item)

    fun parseArheElem(item: ItemDataElementary) = parseEnElem(item)

    fun parseChElem(item: ItemDataElementary) = parseEnElem(item)
}
