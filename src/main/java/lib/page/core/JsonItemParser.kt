package lib.page.core

import lib.wordbit.data.data3.DataItemBase
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base of the item data parsers. An item's data column is one JSON object whose keys are column
 * letters ("c", "e", …); a list column is a JSON array of strings (a plain string counts as a list
 * of one). A missing column leaves the item's field as it is.
 */
open class JsonItemParser(data: String) {
    /**
     * Malformed data gives an empty object, so every column then reads as missing instead of
     * throwing.
     */
    val rawJson: JSONObject = try {
        JSONObject(data)
    } catch (e: JSONException) {
        JSONObject()
    }
    var dataItem: DataItemBase? = null

    fun bindItemData(itemData: DataItemBase) {
        dataItem = itemData
    }

    /**
     * A missing column gives "". optString also turns a non-string value into its text.
     */
    fun getStringValue(column: String): String = rawJson.optString(column, "")

    fun getListValue(column: String): List<String> {
        val value = rawJson.opt(column) ?: return emptyList()
        if (value is JSONArray) {
            return (0 until value.length()).map { value.optString(it) }
        }
        return listOf(value.toString())
    }

    /** The concise form of the item: its summary. */
    fun parseConciseColumn(column: String) {
        // Only a present column overwrites the field. Before bindItemData, nothing is written.
        if (rawJson.has(column)) dataItem?.summary = getStringValue(column)
    }

    /** The raw (unformatted) form of the item: its subtitle. */
    fun parseRawColumn(column: String) {
        if (rawJson.has(column)) dataItem?.subtitle = getStringValue(column)
    }

    /** A list column: appended to the hint, one entry a line. */
    fun parseListColumn(column: String) {
        // Empty entries are dropped, so a missing or all-empty column adds nothing.
        appendHint(getListValue(column))
    }

    /** A text column: appended to the hint. */
    fun parseTextColumn(column: String) {
        appendHint(listOf(getStringValue(column)))
    }

    /** A label column and its text column, appended to the hint as "label: text". */
    fun parseMultiColumn(labelColumn: String, textColumn: String) {
        // Both columns must be present. An empty value still appends, e.g. "label: ".
        if (rawJson.has(labelColumn) && rawJson.has(textColumn)) {
            appendHint(listOf(getStringValue(labelColumn) + ": " + getStringValue(textColumn)))
        }
    }

    /** The columns every item type shares: c summary, f examples, h translations, i pronunciation. */
    fun parseCommonColumns(itemData: DataItemBase) {
        // The item must be bound first, because the column parsers write to the bound item.
        bindItemData(itemData)
        parseConciseColumn("c")
        // f, h and i overwrite the item's fields only when the column is present.
        if (rawJson.has("f")) itemData.examples = getListValue("f")
        if (rawJson.has("h")) itemData.translations = getListValue("h")
        if (rawJson.has("i")) itemData.pronunciation = getStringValue("i")
    }

    /** The example groups of column "g": [{"example": [sentence, translation, …]}, …]. */
    fun getExampleGroups(column: String): MutableList<MutableList<String>> {
        val groups = mutableListOf<MutableList<String>>()
        val array = rawJson.optJSONArray(column) ?: return groups
        for (i in 0 until array.length()) {
            // Entries that are not objects holding an "example" array are skipped, so group
            // positions can differ from array positions.
            val examples = array.optJSONObject(i)?.optJSONArray("example") ?: continue
            groups.add((0 until examples.length()).map { examples.optString(it) }.toMutableList())
        }
        return groups
    }

    private fun appendHint(lines: List<String>) {
        // With no bound item, the lines are dropped.
        val item = dataItem ?: return
        // e.g. an existing hint "a" plus lines ["b", "", "c"] gives "a\nb\nc".
        val text = lines.filter { it.isNotEmpty() }.joinToString("\n")
        if (text.isEmpty()) return
        item.hint = if (item.hint.isEmpty()) text else item.hint + "\n" + text
    }
}
