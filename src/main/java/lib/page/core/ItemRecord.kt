package lib.page.core

import android.database.Cursor

/**
 * One row of the origin table: a word part, the era it comes from and its meaning.
 */
class ItemRecord(cursor: Cursor) {
    val id: Int = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
    /**
     * Null text becomes "". A missing column throws from getColumnIndexOrThrow.
     */
    val part: String = cursor.getString(cursor.getColumnIndexOrThrow("part")) ?: ""
    val era: String = cursor.getString(cursor.getColumnIndexOrThrow("era")) ?: ""
    val mean: String = cursor.getString(cursor.getColumnIndexOrThrow("mean")) ?: ""
}
