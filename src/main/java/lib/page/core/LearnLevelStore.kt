/*
 * Keeps a learning level for each item in the learnlevel SQLite table reached through mHelper, and
 * mirrors level 3 into a skip flag through ItemRepository.updateSkipFlag. A row counts as current
 * only while its active column is 1. Deactivation writes a timestamp into active rather than
 * deleting the row, and only deleteAll removes rows. setLevel inserts or updates rows, the query
 * methods return open cursors over active rows, and createTable builds the schema and then seeds
 * level-3 rows from the favorites folder. Every method is synchronized on the store instance.
 */
package lib.page.core

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserDbHelper
import java.util.Locale

class LearnLevelStore (private val mHelper: UserDbHelper) {

    /**
     * Adds the active column with default 1, so existing rows stay visible to the active=1
     * queries. Any SQL error, such as the column already existing, is only printed, so calling
     * this on a table that already has the column does not throw.
     */
    @Synchronized
    fun addActiveColumn (db: SQLiteDatabase) {
        try {
            db.execSQL("ALTER TABLE ${LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL} ADD '${LearnLevelDbHelper.COLUMN_ACTIVE}' INTEGER DEFAULT 1;")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * If no active row exists for the item id, this inserts a full row with category, word, item
     * type and the current time. Otherwise it changes only the level of every row with that item
     * id and leaves update_at as it was. Afterwards the skip flag is 1 for level 3 and 0 for any
     * other level, so moving an item from 3 to 2 clears it.
     */
    @Synchronized
    fun setLevel(level: Int, item : Item3) {

        val itemId = item.itemId

        val db = mHelper.writableDatabase
        val query = String.format(
            Locale.US, "SELECT * FROM %s WHERE %s = '%d' AND active = 1",
            LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL,
            LearnLevelDbHelper.COLUMN_ITEM_ID,
            itemId
        )
        var cursor = db.rawQuery(query, null)

        if (cursor.count == 0) {
            val values = ContentValues()
            values.put(LearnLevelDbHelper.COLUMN_ITEM_ID, itemId)
            val categoryId = item.categoryId
            values.put(LearnLevelDbHelper.COLUMN_CATEGORY_ID, categoryId)
            val word = item.content
            values.put(LearnLevelDbHelper.COLUMN_WORD, word)
            values.put(LearnLevelDbHelper.COLUMN_LEVEL, level)
            values.put(
                LearnLevelDbHelper.COLUMN_UPDATE_AT,
                System.currentTimeMillis()
            )
            values.put(LearnLevelDbHelper.COLUMN_ITEM_TYPE, item.mimetypeId)
            db.insert(LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL, null, values)
        } else {
            val values = ContentValues()
            values.put(LearnLevelDbHelper.COLUMN_LEVEL, level)
            db.update(
                LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL,
                values,
                LearnLevelDbHelper.COLUMN_ITEM_ID + "=" + itemId,
                null
            )
        }
        // The cursor is used only for its count, so it is closed as soon as the insert or update
        // is done.
        cursor.close()

        if (level == LEVEL_3) {
            ItemRepository.updateSkipFlag(1, itemId)
        } else {
            ItemRepository.updateSkipFlag(0, itemId)
        }
    }

    /**
     * Builds the schema with active defaulting to 1 and an index on update_at, the column the
     * ordered queries sort by. migrateFavorites then writes into the same db handle that was
     * passed in, not into mHelper.writableDatabase.
     */
    @Synchronized
    fun createTable(db: SQLiteDatabase) {
        val sb = StringBuilder()
        sb.append("CREATE TABLE " + LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL + " ( ")
        sb.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,")
        sb.append("item_id INTEGER, ")
        sb.append("category_id INTEGER, ")
        sb.append("level INTEGER, ")
        sb.append("word TEXT, ")
        sb.append("update_at INTEGER, ")
        sb.append("display TEXT, ")
        sb.append("item_type INTEGER, ")
        sb.append("active INTEGER DEFAULT 1);")
        db.execSQL(sb.toString())
        db.execSQL("CREATE INDEX index_item_id_update_at on ${LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL}(${LearnLevelDbHelper.COLUMN_UPDATE_AT})")
        migrateFavorites(db)
    }

    /**
     * Skip flags are cleared first, while the level-3 rows can still be found by queryLevel. The
     * empty where clause then removes every row, whether active or not.
     */
    @Synchronized
    fun deleteAll () : Int {
        val cursor = queryLevel(LEVEL_3)
        while (cursor.moveToNext()) {
            val itemId = cursor.getInt(cursor.getColumnIndex(LearnLevelDbHelper.COLUMN_ITEM_ID))
            ItemRepository.updateSkipFlag(0, itemId)
        }
        val db = mHelper.writableDatabase
        val count = db.delete(LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL, "", null)
        return count
    }

    /**
     * Replaces active=1 with the current time in milliseconds, which hides the row from every
     * active=1 query but keeps it in the table. Returns the number of rows changed, which is 0 if
     * the item had no active row. level is used only to decide whether the skip flag is cleared.
     */
    @Synchronized
    fun deactivateItem(level: Int, itemId: Int) : Int {
        if (level == LEVEL_3) {
            ItemRepository.updateSkipFlag(0, itemId)
        }
        val db = mHelper.writableDatabase
        val values = ContentValues()
        values.put(LearnLevelDbHelper.COLUMN_ACTIVE, System.currentTimeMillis())
        val affectedRow = db.update(LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL, values, "${LearnLevelDbHelper.COLUMN_ITEM_ID} = $itemId AND ${LearnLevelDbHelper.COLUMN_ACTIVE}=1", null)
        return affectedRow
    }

    /**
     * Same as deactivateItem, but for every active row of the given level. For level 3, skip flags
     * are cleared before the update, while queryLevel still matches those rows. The level is
     * passed as a bound argument.
     */
    @Synchronized
    fun deactivateLevel(level: Int) : Int{
        if (level == LEVEL_3) {
            val cursor = queryLevel(LEVEL_3)
            while (cursor.moveToNext()) {
                val itemId = cursor.getInt(cursor.getColumnIndex(LearnLevelDbHelper.COLUMN_ITEM_ID))
                ItemRepository.updateSkipFlag(0, itemId)
            }
        }
        val db = mHelper.writableDatabase
        val values = ContentValues()
        values.put(LearnLevelDbHelper.COLUMN_ACTIVE, System.currentTimeMillis())
        val affectedRows = db.update(LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL, values, "${LearnLevelDbHelper.COLUMN_LEVEL} = ? AND ${LearnLevelDbHelper.COLUMN_ACTIVE}=1", arrayOf(level.toString()))
        return affectedRows
    }

    /**
     * True when at least one active row for itemId has level 3. The ORDER BY has no effect on the
     * count.
     */
    @Synchronized
    fun isLevel3(itemId: Int): Boolean {
        val db = mHelper.readableDatabase
        val query = String.format(
            Locale.US, "SELECT * FROM %s WHERE ${LearnLevelDbHelper.COLUMN_ITEM_ID} = $itemId and ${LearnLevelDbHelper.COLUMN_LEVEL} = ${LEVEL_3} AND active=1 ORDER BY %s DESC",
            LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL,
            LearnLevelDbHelper.COLUMN_UPDATE_AT
        )
        val cursor = db.rawQuery(query, null)
        val count = cursor.count
        cursor.close()
        return count > 0
    }

    /**
     * Returns an open cursor with at most one active row, and the caller must close it.
     */
    @Synchronized
    fun queryItem(itemId: Int): Cursor {
        val db = mHelper.readableDatabase
        val query = String.format(
            Locale.US, "SELECT * FROM %s WHERE %s = '%d' AND active = 1 LIMIT 1",
            LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL,
            LearnLevelDbHelper.COLUMN_ITEM_ID,
            itemId
        )
        val cursor = db.rawQuery(query, null)
        return cursor
    }

    /**
     * levels is placed verbatim inside IN (...), so it must be a comma-separated list of integers
     * such as "1,2". The cursor holds at most one row, and the caller must close it.
     */
    @Synchronized
    fun queryLevels(levels: String, itemId: Int): Cursor {
        val db = mHelper.readableDatabase
        val query = String.format(
            Locale.US, "SELECT * FROM %s WHERE ${LearnLevelDbHelper.COLUMN_LEVEL} IN (%s) AND ${LearnLevelDbHelper.COLUMN_ITEM_ID} = '%d' AND active=1 LIMIT 1",
            LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL,
            levels,
            itemId
        )
        val cursor = db.rawQuery(query, null)
        return cursor
    }

    /**
     * Returns active rows with the newest update_at first. LEVEL_ALL selects levels 1 and 2
     * together, and any other value matches that level exactly. The caller owns the cursor.
     */
    @Synchronized
    fun queryLevel(level: Int): Cursor {
        val db = mHelper.readableDatabase
        val cursor: Cursor
        if (level == LEVEL_ALL) {
            // 1, 2레벨을 둘 다 보여주기 위해서 별도 처리.
            val query = String.format(
                Locale.US,
                "SELECT * FROM %s WHERE ${LearnLevelDbHelper.COLUMN_LEVEL} IN (1, 2) AND active=1 ORDER BY %s DESC",
                LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL,
                LearnLevelDbHelper.COLUMN_UPDATE_AT
            )
            cursor = db.rawQuery(query, null)
        } else {
            val query = String.format(
                Locale.US,
                "SELECT * FROM %s WHERE ${LearnLevelDbHelper.COLUMN_LEVEL} = %d AND active=1 ORDER BY %s DESC",
                LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL,
                level,
                LearnLevelDbHelper.COLUMN_UPDATE_AT
            )
            cursor = db.rawQuery(query, null)
        }
        return cursor
    }

    /**
     * Inserts each bookmark of the favorites folder into db as a level-3 row stamped with the
     * current time, leaving category and item type unset. The bookmark cursor must expose columns
     * named like COLUMN_ITEM_ID and COLUMN_WORD. Skip flags are not touched here.
     */
    @Synchronized
    fun migrateFavorites(db: SQLiteDatabase) {
        CLog.d("LearnLevel upgradeVer1()")
        val helper = FolderDatabase.getInstance()
        val cursor = helper.queryBookmarks(helper.favoriteFolderId)
        CLog.d("LearnLevel upgradeVer1() DeleteDb count : " + cursor.count)
        while (cursor.moveToNext()) {
            val itemId = cursor.getInt(cursor.getColumnIndex(LearnLevelDbHelper.COLUMN_ITEM_ID))
            val word = cursor.getString(cursor.getColumnIndex(LearnLevelDbHelper.COLUMN_WORD))
            val bookmarkedAt = cursor.getInt(cursor.getColumnIndex("created_at"))
            val values = ContentValues()
            values.put(LearnLevelDbHelper.COLUMN_ITEM_ID, itemId)
            values.put(LearnLevelDbHelper.COLUMN_WORD, word)
            values.put(LearnLevelDbHelper.COLUMN_LEVEL, LEVEL_3)
            values.put(LearnLevelDbHelper.COLUMN_UPDATE_AT, System.currentTimeMillis())
            db.insert("learnlevel", null, values)
        }
        cursor.close()
    }

    companion object {
        /**
         * The level that sets the skip flag in setLevel and clears it on deactivation or
         * deleteAll.
         */
        const val LEVEL_3 = 3

        // Passed to queryLevel() to select levels 1 and 2 together.
        const val LEVEL_ALL = 4
    }
}
