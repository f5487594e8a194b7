package lib.page.core

import android.database.Cursor

/**
 * The list columns of one content item (no parsed data), as the item list pages read them.
 */
class PageRecord(cursor: Cursor) {
    val itemId: Int = cursor.getInt(cursor.getColumnIndexOrThrow("item_id"))
    val categoryId: Int = cursor.getInt(cursor.getColumnIndexOrThrow("category_id"))
    val pos: Int = cursor.getInt(cursor.getColumnIndexOrThrow("pos"))
    val abcPos: Int = cursor.getInt(cursor.getColumnIndexOrThrow("abc_pos"))
    val mimetypeId: Int = cursor.getInt(cursor.getColumnIndexOrThrow("mimetype_id"))
    val content: String = cursor.getString(cursor.getColumnIndexOrThrow("content")) ?: ""
}
