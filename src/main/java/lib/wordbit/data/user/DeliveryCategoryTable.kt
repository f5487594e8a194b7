package lib.wordbit.data.user

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import java.util.Hashtable
import lib.page.core.AppInstance

/**
 * Per delivery.db category, the user's place in user.db "delivery_category": the last content id
 * read ("value") and when it was read ("read_date", epoch millis).
 */
class DeliveryCategoryTable(private val helper: UserDbHelper) {

    /**
     * category_code is the primary key, so each category holds at most one row.
     */
    fun createTable(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS delivery_category ( category_code TEXT PRIMARY KEY, value TEXT, read_date INTEGER DEFAULT 0 );")
    }

    @Synchronized
    fun setData(key: String, value: String, time: Long) {
        // REPLACE deletes any row with the same category_code and inserts this one, so a later
        // write overwrites both value and read_date.
        helper.writableDatabase.insertWithOnConflict("delivery_category", null, ContentValues().apply {
            put("category_code", key)
            put("value", value)
            put("read_date", time)
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /** The stored content id for the category, or null before the first read. */
    fun getCount(categoryCode: Int): String? {
        // The key column is TEXT, so the Int is bound as its decimal string, e.g. 12 as "12".
        val c = helper.readableDatabase.rawQuery("SELECT value FROM delivery_category WHERE category_code = ?", arrayOf(categoryCode.toString()))
        val value = if (c.moveToFirst()) c.getString(0) else null
        c.close()
        return value
    }

    /** Every delivery.db category row with the user's read_date added where one is stored. */
    val daily: List<Hashtable<String, String>>
        get() = AppInstance.getOrCreate().getAllCategories().onEach { row ->
            val c = helper.readableDatabase.rawQuery("SELECT read_date FROM delivery_category WHERE category_code = ?", arrayOf(row["category_code"] ?: ""))
            // Categories with no stored row get no "read_date" key at all, not a "0".
            if (c.moveToFirst()) row["read_date"] = c.getLong(0).toString()
            c.close()
        }
}
