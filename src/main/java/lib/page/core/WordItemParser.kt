/*
 * Maps one JSON record onto a word item. Each parseSet method first calls bindItemData with the
 * target item, then reads a fixed sequence of lettered columns. A column parser either sets one
 * field or hands a list of InfoboxData to addTags. The sets differ only in which letters hold
 * which kind of data, so the chosen set must match the record's layout. The parse…Column methods
 * defined here catch JSONException, log the column and leave that field unchanged, so the later
 * columns still run.
 */
package lib.page.core

import android.text.TextUtils
import lib.page.core.util.CLog
import lib.wordbit.data.data3.DataItemBase
import lib.wordbit.data.data3.ItemDataWord
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no state of its own. Every method here works on the rawJson and dataItem that come with
 * the base parser built from the record text.
 */
class WordItemParser(data: String) : JsonItemParser(data) {

    /**
     * Layout with title at "k", a list at "l", infobox tags at "m", six text columns "n" to "s"
     * and item links at "t". The letters "a", "b", "d", "i" and "j" are not read.
     */
    fun parseSetA(itemData: DataItemBase) {
        // Binding comes first in every set because all column parsers below read rawJson and write
        // dataItem.
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        setStringColumn("k")
        parseListColumn("l")
        parseInfoboxColumn("m")
        parseTextColumn("n")
        parseTextColumn("o")
        parseTextColumn("p")
        parseTextColumn("q")
        parseTextColumn("r")
        parseTextColumn("s")
        parseInfoboxItemColumn("t")
        // A separator in the debug log closes each item's parse output.
        CLog.d("==============================================================================")
    }

    /**
     * Differs from A by calling parseRawColumn at "e". This shifts meanings, examples, phrases and
     * translations one letter to "f" through "i", with infobox tags at "j" and text columns "k" to
     * "o".
     */
    fun parseSetB(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        parseRawColumn("e")
        setItemDataColumn("f")
        setIntColumn("g")
        parseExampleColumn("h")
        setIndexColumn("i")
        parseInfoboxColumn("j")
        parseTextColumn("k")
        parseTextColumn("l")
        parseTextColumn("m")
        parseTextColumn("n")
        parseTextColumn("o")
        CLog.d("==============================================================================")
    }

    /**
     * Same as A through "r", but item links move to "s", leaving five text columns instead of six.
     */
    fun parseSetC(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        setStringColumn("k")
        parseListColumn("l")
        parseInfoboxColumn("m")
        parseTextColumn("n")
        parseTextColumn("o")
        parseTextColumn("p")
        parseTextColumn("q")
        parseTextColumn("r")
        parseInfoboxItemColumn("s")
        CLog.d("==============================================================================")
    }

    /**
     * Uses B's core with the raw column at "e" and pronunciation at "j". One text column sits at
     * "k", then tags come from "l" to "o" in item, infobox, item, item order, followed by an
     * optional tail.
     */
    fun parseSetD(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        parseRawColumn("e")
        setItemDataColumn("f")
        setIntColumn("g")
        parseExampleColumn("h")
        setIndexColumn("i")
        setSecondaryStringColumn("j")
        parseTextColumn("k")
        parseInfoboxItemColumn("l")
        parseInfoboxColumn("m")
        parseInfoboxItemColumn("n")
        parseInfoboxItemColumn("o")
        // Any exception in this block, not only JSONException, ends it silently. A missing "v"
        // leaves filePath and status untouched, and a missing "w" keeps the filePath already set.
        try {
            // The multi columns and the "v"/"w" fields are read only once AppContext reports it is
            // initialized; otherwise the item stays without them.
            if (AppContext.getInstance().isInitialized) {
                parseMultiColumn("p", "q")
                parseMultiColumn("r", "s")
                parseMultiColumn("t", "u")

                val rawJson = rawJson
                if (rawJson != null) {
                    // With no bound item both assignments are skipped, but getString and getInt
                    // still run and can throw into the catch above.
                    dataItem?.filePath = rawJson.getString("v")
                    dataItem?.status = rawJson.getInt("w")
                }
            }
        } catch (ex: Exception) { }
        CLog.d("==============================================================================")
    }

    /**
     * Short layout with core columns "c" to "h" plus pronunciation at "i", and no tags or text.
     */
    fun parseSetE(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        setSecondaryStringColumn("i")
        CLog.d("==============================================================================")
    }

    /**
     * Like E, but with infobox tags at "i" instead of pronunciation.
     */
    fun parseSetF(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        parseInfoboxColumn("i")
        CLog.d("==============================================================================")
    }

    /**
     * Writes the column's string to title. A null item skips the write.
     */
    fun setStringColumn(column: String) {
        dataItem?.title = getStringValue(column)
    }

    /**
     * Builds phrases as one list of example strings per array element. The column value is read as
     * text and wrapped as {"g": …} so JSONObject can reparse it as an array. For
     * [{"example":["a","b"]},{"example":[]}] the result is [[a, b], []]. Phrases are assigned only
     * after every element parses, so a JSONException anywhere keeps the old value.
     */
    fun parseExampleColumn(column: String) {
        try {
            val rawJson = rawJson
            val phrases: MutableList<MutableList<String>> = ArrayList()
            val columnStr = "{\"" + column + "\":" + rawJson.getString(column) + "}"
            val jsonArray = JSONObject(columnStr).getJSONArray(column)
            // An empty array gives the range 0..-1, so the loop never runs and phrases is set to
            // an empty list.
            for (i in 0..jsonArray.length() - 1) {
                val phrasesJson = JSONObject(jsonArray.get(i).toString())
                val examples: MutableList<String> = ArrayList()
                val arrayItemJson = phrasesJson.getJSONArray("example")
                for (j in 0..arrayItemJson.length() - 1) {
                    val example = arrayItemJson.get(j).toString()
                    examples.add(example)
                }
                phrases.add(examples)
            }
            (dataItem as ItemDataWord).phrases = phrases
        } catch (ex: JSONException) {
            CLog.d("parseColumn() fail get column: $column")
        }
    }

    /**
     * Each element needs an object "conju" with an integer "infobox_id". Its optional "data" array
     * becomes the string list, and its optional "id" falls back to 0. Example:
     * {"conju":{"infobox_id":3,"data":["x"]}} yields InfoboxData(3) with data [x] and id 0.
     */
    fun parseInfoboxColumn(column: String) {
        try {
            val rawJson = rawJson
            val infoboxDataList: MutableList<InfoboxData> = ArrayList()
            val columnStr = "{\"" + column + "\":" + rawJson.getString(column) + "}"
            val jsonArray = JSONObject(columnStr).getJSONArray(column)
            for (i in 0..jsonArray.length() - 1) {
                val dataItems = JSONObject(jsonArray.get(i).toString())
                // This local dataItem shadows the bound item only inside the loop; the addTags
                // call after the loop uses the bound item again.
                val dataItem = dataItems.getJSONObject("conju")
                val infoboxId = dataItem.getInt("infobox_id")
                val infoboxData = InfoboxData(infoboxId)

                // 리스트 추출
                val dataList: MutableList<String> = ArrayList()
                val items = dataItem.optJSONArray("data")
                // Without "data", setData is skipped for that element rather than given an empty
                // list.
                if (items != null) {
                    for (j in 0..items.length() - 1) {
                        val data = items.get(j).toString()
                        dataList.add(data)
                        CLog.d("$j : $data")
                    }
                    infoboxData.setData(dataList)
                }

                // 추가 아이디
                try {
                    infoboxData.setId(dataItem.getInt("id"))
                } catch (ex: JSONException) {
                    infoboxData.setId(0)
                }
                infoboxDataList.add(infoboxData)
            }

            (dataItem as ItemDataWord).addTags(infoboxDataList)
        } catch (ex: JSONException) {
            CLog.d("parseColumn() fail get column: $column")
        }
    }

    /**
     * Each element needs an integer "infobox_id". Its optional "item_id" array becomes integer
     * ids: ["12", "", 7] gives [12, 7], because empty strings are skipped and numbers are
     * converted through their text.
     */
    fun parseInfoboxItemColumn(column: String) {
        try {
            val rawJson = rawJson
            val infoboxDataList: MutableList<InfoboxData> = ArrayList()
            val columnStr = "{\"" + column + "\":" + rawJson.getString(column) + "}"
            val jsonArray = JSONObject(columnStr).getJSONArray(column)
            for (i in 0..jsonArray.length() - 1) {
                val dataItem = JSONObject(jsonArray.get(i).toString())
                CLog.d("infoboxLinkItem[$i]!")
                val infoboxId = dataItem.getInt("infobox_id")
                val infoboxData = InfoboxData(infoboxId)

                // 아이템 아이디 추출
                val itemIdList: MutableList<Int> = ArrayList()
                val items = dataItem.optJSONArray("item_id")
                if (items != null) {
                    for (j in 0..items.length() - 1) {
                        val itemId = items.get(j).toString()
                        if (!TextUtils.isEmpty(itemId)) {
                            // Non-numeric text, including the "null" text of a JSON null, throws
                            // NumberFormatException. That escapes the JSONException handler and
                            // stops the whole set.
                            val id = itemId.toInt()
                            itemIdList.add(id)
                            CLog.d("$j : $id")
                        }
                    }
                    infoboxData.setItemIds(itemIdList)
                }
                // Elements without "item_id" are still added, with only their infobox id set.
                infoboxDataList.add(infoboxData)
            }

            (dataItem as ItemDataWord).addTags(infoboxDataList)
        } catch (ex: JSONException) {
            CLog.d("parseColumn() fail get column: $column")
        }
    }

    /**
     * Same as the item-link parser, but also reads an optional "origin" string array. Only
     * parseSetY uses this layout, at column "o".
     */
    fun parseInfoboxOriginColumn(column: String) {
        try {
            val rawJson = rawJson
            val infoboxDataList: MutableList<InfoboxData> = ArrayList()
            val columnStr = "{\"" + column + "\":" + rawJson.getString(column) + "}"
            val jsonArray = JSONObject(columnStr).getJSONArray(column)
            for (i in 0..jsonArray.length() - 1) {
                val dataItem = JSONObject(jsonArray.get(i).toString())
                CLog.d("infoboxOrigin[$i]!")
                val infoboxId = dataItem.getInt("infobox_id")
                val infoboxData = InfoboxData(infoboxId)

                // 단어 추출
                val originList: MutableList<String> = ArrayList()
                val items = dataItem.optJSONArray("origin")
                if (items != null) {
                    for (j in 0..items.length() - 1) {
                        val text = items.get(j).toString()
                        originList.add(text)
                    }
                    infoboxData.setOrigins(originList)
                }

                // 아이템 아이디 추출
                val itemIdList: MutableList<Int> = ArrayList()
                val items2 = dataItem.optJSONArray("item_id")
                if (items2 != null) {
                    for (j in 0..items2.length() - 1) {
                        val itemId = items2.get(j).toString()
                        if (!TextUtils.isEmpty(itemId)) {
                            val id = itemId.toInt()
                            itemIdList.add(id)
                            CLog.d("$j : $id")
                        }
                    }
                    infoboxData.setItemIds(itemIdList)
                }
                infoboxDataList.add(infoboxData)
            }

            (dataItem as ItemDataWord).addTags(infoboxDataList)
        } catch (ex: JSONException) {
            CLog.d("parseColumn() fail get column: $column")
        }
    }

    /**
     * Stores the column's list value in examples. A null item skips the write.
     */
    fun setIntColumn(column: String) {
        dataItem?.examples = getListValue(column)
    }

    /**
     * 메인 뜻
     */
    fun setItemDataColumn(column: String) {
        (dataItem as ItemDataWord).meanings = getListValue(column)
    }

    /**
     * Stores the column's list value in translations. A null item skips the write.
     */
    fun setIndexColumn(column: String) {
        dataItem?.translations = getListValue(column)
    }

    /**
     * Stores the column's string in pronunciation. A null item skips the write.
     */
    fun setSecondaryStringColumn(column: String) {
        dataItem?.pronunciation = getStringValue(column)
    }

    /**
     * Reads the same columns as B, but parses "n" before "m", so those two parseTextColumn calls
     * run in that order.
     */
    fun parseSetV(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        parseRawColumn("e")
        setItemDataColumn("f")
        setIntColumn("g")
        parseExampleColumn("h")
        setIndexColumn("i")
        parseInfoboxColumn("j")
        parseTextColumn("k")
        parseTextColumn("l")
        parseTextColumn("n")
        parseTextColumn("m")
        CLog.d("==============================================================================")
    }

    /**
     * Like E, with item links at "j" and "l" around a text column at "k".
     */
    fun parseSetW(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        setSecondaryStringColumn("i")
        parseInfoboxItemColumn("j")
        parseTextColumn("k")
        parseInfoboxItemColumn("l")
        CLog.d("==============================================================================")
    }

    /**
     * Same sequence as A, followed by one more text column at "u".
     */
    fun parseSetX(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        setStringColumn("k")
        parseListColumn("l")
        parseInfoboxColumn("m")
        parseTextColumn("n")
        parseTextColumn("o")
        parseTextColumn("p")
        parseTextColumn("q")
        parseTextColumn("r")
        parseTextColumn("s")
        parseInfoboxItemColumn("t")
        parseTextColumn("u")
        CLog.d("==============================================================================")
    }

    /**
     * Title at "k", three text columns "l" to "n", then origin tags at "o" and item links at "p".
     * There is no list or plain infobox column.
     */
    fun parseSetY(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        setStringColumn("k")
        parseTextColumn("l")
        parseTextColumn("m")
        parseTextColumn("n")
        parseInfoboxOriginColumn("o")
        parseInfoboxItemColumn("p")
        CLog.d("==============================================================================")
    }

    /**
     * Like C, but with four text columns "n" to "q" and item links at "r".
     */
    fun parseSetZ(itemData: DataItemBase) {
        bindItemData(itemData)
        parseConciseColumn("c")
        setItemDataColumn("e")
        setIntColumn("f")
        parseExampleColumn("g")
        setIndexColumn("h")
        setStringColumn("k")
        parseListColumn("l")
        parseInfoboxColumn("m")
        parseTextColumn("n")
        parseTextColumn("o")
        parseTextColumn("p")
        parseTextColumn("q")
        parseInfoboxItemColumn("r")
        CLog.d("==============================================================================")
    }
}
