/*
 * Keeps the user's search words in the "search" table of user.db through the shared helper.
 * createTable builds the table, add upserts a word with the current time, delete and clear remove
 * rows, and queryHistory reads the rows newest first.
 */
package lib.wordbit.data.user

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

/**
 * The user's search words in user.db "search", newest first; a word searched again moves to the top.
 */
class SearchTable(private val helper: UserDbHelper) {

    fun createTable(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS search ( _id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT UNIQUE, update_at INTEGER DEFAULT 0 );")
    }

    @Synchronized
    fun add(word: String) {
        // Because word is UNIQUE, CONFLICT_REPLACE removes the old row and inserts a new one, so a
        // repeated word gets a fresh update_at and a new _id.
        helper.writableDatabase.insertWithOnConflict("search", null, ContentValues().apply {
            put("word", word)
            put("update_at", System.currentTimeMillis())
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    @Synchronized
    fun delete(word: String) = helper.writableDatabase.delete("search", "word = ?", arrayOf(word))

    @Synchronized
    fun clear() = helper.writableDatabase.delete("search", null, null)

    fun queryHistory(): Cursor = helper.readableDatabase.rawQuery("SELECT * FROM search ORDER BY update_at DESC", null)
}
