package lib.page.core

import android.database.Cursor
import org.json.JSONArray

/**
 * One row of the conju table: a verb and its forms (data is a JSON array of strings, in the order
 * the conjugation table shows them).
 */
class BlockRecord(cursor: Cursor) {
    /**
     * getColumnIndexOrThrow throws when the query lacks a column.
     */
    val id: Int = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
    val verb: String = cursor.getString(cursor.getColumnIndexOrThrow("verb")) ?: ""
    val forms: List<String>

    init {
        // A null data column reads as an empty array; malformed JSON throws JSONException.
        val array = JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("data")) ?: "[]")
        forms = (0 until array.length()).map { array.getString(it) }
    }
}
