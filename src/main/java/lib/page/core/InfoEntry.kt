package lib.page.core

import android.database.Cursor
import org.json.JSONObject

/**
 * One row of the infobox table. reference holds a JSON object with "title" and "description";
 * app_language is the language the text is written in.
 */
class InfoEntry(cursor: Cursor) {
    val id: Int = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
    val language: String? = cursor.getString(cursor.getColumnIndexOrThrow("app_language"))
    /**
     * A null reference column parses as an empty object, so every getter below then returns null.
     */
    private val reference = JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("reference")) ?: "{}")

    /**
     * Returns null when the key is absent, because the fallback passed to optString is null.
     */
    fun getTitle(): String? = reference.optString("title", null)

    fun getDescription(): String? = reference.optString("description", null)

    /** The infobox kind ("pl", "antonym", "origin"…) that decides how the word card shows it. */
    fun getKey(): String? = reference.optString("key", null)
}
