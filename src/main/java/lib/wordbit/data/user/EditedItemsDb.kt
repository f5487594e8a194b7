/*
 * Keeps per-level user item lists, such as favorites and wrong answers, in the SQLite table
 * edited, and runs date-range counts over the history and learnlevel tables through the helper's
 * database. Clearing items does not delete rows: touchItem and resetLevel write the current time
 * into active, so active = 1 marks a live row and any other value records when it left. A create
 * method must run before the rest. It builds the table and index, seeds one placeholder row each
 * for the favorite and wrong levels, then copies folder bookmarks in through upgradeVer6. Every
 * method is synchronized on the instance, and the query methods return open cursors that the
 * caller must close.
 */
package lib.wordbit.data.user

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import java.util.Locale
import lib.page.core.AppConfig
import lib.page.core.FolderDatabase
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3

/**
 * Methods that read or write on their own ask the helper for a database, while the create and
 * upgrade methods take the database as a parameter instead.
 */
class EditedItemsDb(val helper: UserDbHelper) {
    // Far-future timestamp that marks the placeholder favorite / wrong answer rows
    val fixedUpdateAt: Long = 4118050800000L

    @Synchronized
    fun addActiveColumn(db: SQLiteDatabase) {
        // Existing rows take the default 1, so every row written before the column existed counts
        // as live. Any SQL failure, such as the column already being present, is printed and
        // swallowed.
        try {
            db.execSQL("ALTER TABLE edited ADD 'active' INTEGER DEFAULT 1;")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Synchronized
    fun saveEditedItem(level: Int, item: Item3) {
        val db = helper.writableDatabase
        // Looks only for a live row of this level and item, so repeated saves of the same item do
        // not add more live rows.
        val c: Cursor = db.rawQuery(
            String.format(
                Locale.US,
                "SELECT * FROM edited WHERE level = ${level} " +
                        "AND ${EditedColumns.Columns.itemId} = '${item.itemId}' " +
                        "AND active = 1 "
            ),
            null
        )

        Log.d("DBG", "c count -> " + c.count)

        if (c.count == 0) {
            val itemContents = ContentValues()
            itemContents.put(EditedColumns.Columns.itemId, item.itemId)
            itemContents.put(EditedColumns.Columns.categoryId, item.categoryId)
            itemContents.put(EditedColumns.Columns.word, item.content)
            itemContents.put(EditedColumns.Columns.level, level)
            // update_at is the first-save time; queryByLevel sorts on it newest first and the
            // count queries filter on it.
            itemContents.put(EditedColumns.Columns.updateAt, System.currentTimeMillis())
            itemContents.put(EditedColumns.Columns.itemType, item.mimetypeId)

            db.insert("edited", null, itemContents)
        } else {
            // update_at is not refreshed on this path, so a re-saved item keeps its original place
            // in queryByLevel's ordering.
            val itemContents = ContentValues()
            itemContents.put(EditedColumns.Columns.level, level)
            db.update(
                "edited", itemContents,
                "level = $level AND ${EditedColumns.Columns.itemId}=${item.itemId}", null
            )
        }
        c.close()
    }

    @Synchronized
    fun createEditedTable(db: SQLiteDatabase) {
        // active defaults to 1, so rows inserted without it, such as the placeholders below, start
        // live.
        db.execSQL(
            "CREATE TABLE edited ( " +
                    "${EditedColumns.Columns.id} INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "${EditedColumns.Columns.itemId} INTEGER, " +
                    "${EditedColumns.Columns.categoryId} INTEGER, " +
                    "${  EditedColumns.Columns.level} INTEGER, " +
                    "${  EditedColumns.Columns.word} TEXT, " +
                    "${  EditedColumns.Columns.updateAt} INTEGER, " +
                    "${  EditedColumns.Columns.display} TEXT, " +
                    "${  EditedColumns.Columns.itemType} INTEGER, " +
                    "${  EditedColumns.Columns.active} INTEGER DEFAULT 1);"
        )

        // The index covers the update_at range filters and the update_at ordering used by the
        // query methods.
        db.execSQL("CREATE INDEX index_edited_items_update_at on edited(update_at)")
        // The placeholders go in first; upgradeVer6 then copies bookmarks, skipping entries whose
        // item id equals a placeholder id.
        insertFavorite(db)
        insertWrong(db)
        upgradeVer6(db)
    }

    @Synchronized
    fun createEditedTableLegacy(db: SQLiteDatabase) {
        // Same table without active; until addActiveColumn runs, every query that filters on
        // active fails against this table with a missing-column error.
        db.execSQL(
            "CREATE TABLE edited ( " +
                    "${EditedColumns.Columns.id} INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "${EditedColumns.Columns.itemId} INTEGER, " +
                    "${EditedColumns.Columns.categoryId} INTEGER, " +
                    "${  EditedColumns.Columns.level} INTEGER, " +
                    "${  EditedColumns.Columns.word} TEXT, " +
                    "${  EditedColumns.Columns.updateAt} INTEGER, " +
                    "${  EditedColumns.Columns.display} TEXT, " +
                    "${  EditedColumns.Columns.itemType} INTEGER );"
        )

        db.execSQL("CREATE INDEX index_edited_items_update_at on edited(update_at)")
        insertFavorite(db)
        insertWrong(db)
        upgradeVer6(db)
    }

    @Synchronized
    fun deleteAll(): Int {
        val db = helper.writableDatabase
        // Returns the number of rows removed.
        return db.delete("edited", "", null)
    }

    // Deactivates the item by storing the current time in the active column
    @Synchronized
    fun touchItem(level: Int, item_id: Int): Int {
        val db = helper.writableDatabase
        val values = ContentValues()
        values.put(EditedColumns.Columns.active, System.currentTimeMillis())
        // Only a live row matches, so a second call for the same item finds nothing and returns 0,
        // and earlier deactivated copies keep their own timestamps.
        return db.update(
            "edited", values,
            "level = $level AND item_id=$item_id AND active=1", null
        )
    }

    @Synchronized
    fun resetLevel(level: Int): Int {
        val db = helper.writableDatabase
        val values = ContentValues()
        values.put(EditedColumns.Columns.active, System.currentTimeMillis())
        // This also deactivates the level's placeholder row, so a fresh one is inserted for the
        // favorite level (5) and wrong level (6); other levels are left with no live rows. The
        // return value counts the rows deactivated, including the old placeholder.
        val ret = db.update(
            "edited", values,
            "level = $level AND active=1", null
        )
        if (level == Levels.LevelConstants.favoriteLevel)
            insertFavorite(db)
        else if (level == Levels.LevelConstants.wrongLevel)
            insertWrong(db)

        return ret
    }

    @Synchronized
    fun queryEditedCount(predate: Long, nextDate: Long, leveltype: Int): Cursor {
        val db = helper.readableDatabase
        // Counts rows saved inside the window that were still live at its end. Example: predate
        // 1000, nextDate 2000; a row saved at 1500 and deactivated at 2500 counts, one deactivated
        // at 1800 does not, and one still at active = 1 counts. BETWEEN includes both ends.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT count(*) FROM edited WHERE level = $leveltype " +
                        "AND update_at BETWEEN $predate AND $nextDate " +
                        "AND (active >= $nextDate OR active = 1) "
            ),
            null
        )
    }

    @Synchronized
    fun queryHistoryCount(predate: Long, nextDate: Long): Cursor {
        val db = helper.readableDatabase
        // Rows whose stage is 'dummy' are left out of this count.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT count(*) FROM history " +
                        "WHERE update_at BETWEEN $predate AND $nextDate " +
                        "AND stage != 'dummy'"
            ),
            null
        )
    }

    @Synchronized
    fun queryHistoryCountByMode(predate: Long, nextDate: Long, mode: String): Cursor {
        val db = helper.readableDatabase
        // mode is bound as a parameter; unlike queryHistoryCount, this count keeps rows whose
        // stage is 'dummy'.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT count(*) FROM history WHERE mode = ? " +
                        "AND update_at BETWEEN $predate AND $nextDate "
            ),
            arrayOf(mode)
        )
    }

    @Synchronized
    fun queryLearnLevelCount(predate: Long, nextDate: Long, learntype: Int): Cursor {
        val db = helper.readableDatabase
        // learnlevel uses the same active convention as edited, so this counts rows saved in the
        // window and still live at nextDate.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT count(*) FROM learnlevel " +
                        "WHERE  level = $learntype AND update_at BETWEEN $predate AND $nextDate " +
                        "AND (active >= $nextDate OR active = 1)"
            ),
            null
        )
    }

    @Synchronized
    fun queryHistoryCountByStage(predate: Long, nextDate: Long, stagemode: String): Cursor {
        val db = helper.readableDatabase
        // stage is bound as a parameter and both ends of the window are included.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT count(*) FROM history " +
                        "WHERE stage = ? AND " +
                        "update_at BETWEEN $predate AND $nextDate"
            ),
            arrayOf(stagemode)
        )
    }

    @Synchronized
    fun queryHistoryItemsByStage(predate: Long, nextDate: Long, stagemode: String): Cursor {
        val db = helper.readableDatabase
        // Same filter as queryHistoryCountByStage, but returns the matching item_id and word
        // values instead of a count.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT item_id, word FROM history " +
                        "WHERE  stage = ? AND " +
                        "update_at BETWEEN $predate AND $nextDate"
            ),
            arrayOf(stagemode)
        )
    }


    @Synchronized
    fun insertFavorite(db: SQLiteDatabase) {
        // The placeholder row carries the favorite item id from AppConfig, item type 1 and
        // fixedUpdateAt, which is how deleteByDate finds it. It has no category_id, so
        // queryCategorized and queryRandom leave it out.
        val contents = ContentValues()
        contents.put(EditedColumns.Columns.itemId, AppConfig.instance.itemIds().favoriteItemId())
        contents.put(EditedColumns.Columns.word, "favorite")
        contents.put(EditedColumns.Columns.level, Levels.LevelConstants.favoriteLevel)
        contents.put(EditedColumns.Columns.itemType, 1)
        contents.put(EditedColumns.Columns.updateAt, fixedUpdateAt)
        db.insert("edited", null, contents)
    }

    @Synchronized
    fun insertWrong(db: SQLiteDatabase) {
        // Same shape as insertFavorite, for the wrong-answer level and its item id.
        val contents = ContentValues()
        contents.put(EditedColumns.Columns.itemId, AppConfig.instance.itemIds().wrongItemId())
        contents.put(EditedColumns.Columns.word, "wrong answer")
        contents.put(EditedColumns.Columns.level, Levels.LevelConstants.wrongLevel)
        contents.put(EditedColumns.Columns.itemType, 1)
        contents.put(EditedColumns.Columns.updateAt, fixedUpdateAt)
        db.insert("edited", null, contents)
    }

    @Synchronized
    fun queryByLevel(level: Int): Cursor {
        val db = helper.readableDatabase
        // Returns live rows newest first, including the placeholder row for levels 5 and 6.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT * FROM edited WHERE level = $level AND active = 1 " +
                        "ORDER BY ${EditedColumns.Columns.updateAt} DESC"
            ),
            null
        )
    }

    @Synchronized
    fun existsItem(itemid: Int, level: Int): Boolean {
        val db = helper.readableDatabase
        // True when at least one live row exists for this item and level; deactivated rows do not
        // count.
        val c = db.rawQuery(
            String.format(
                Locale.US,
                "SELECT * FROM edited WHERE level = $level and item_id = $itemid " +
                        "and active = 1 ORDER BY ${EditedColumns.Columns.updateAt} DESC"
            ),
            null
        )
        c.moveToFirst()
        return c.count > 0
    }

    @Synchronized
    fun queryCategorized(level: Int): Cursor {
        val db = helper.readableDatabase
        // Requiring category_id drops the placeholder rows and the bookmark copies from
        // upgradeVer6, because none of them set it.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT * FROM edited WHERE level = $level AND category_id is not null " +
                        "AND active = 1 ORDER BY ${EditedColumns.Columns.updateAt} DESC"
            ),
            null
        )
    }

    @Synchronized
    fun queryItem(level: Int, itemId: Int): Cursor {
        val db = helper.readableDatabase
        // LIMIT 1 returns at most one live row even if several match.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT * FROM edited WHERE level = $level AND ${EditedColumns.Columns.itemId} = '$itemId' " +
                        "AND active = 1 LIMIT 1"
            ),
            null
        )
    }

    @Synchronized
    fun queryRandom(limit: Int): Cursor {
        val db = helper.readableDatabase
        // Mixes every learnlevel row, active or not, with live categorized rows at level 5, the
        // favorite level. DISTINCT drops rows identical across the four columns before the random
        // order and LIMIT apply. Example: limit 10 with 4 learnlevel rows and 3 distinct favorites
        // yields all 7 in random order.
        return db.rawQuery(
            String.format(
                Locale.US,
                "SELECT  DISTINCT * FROM \n" +
                        "(SELECT item_id, category_id, level, word FROM learnlevel\n" +
                        "UNION ALL\n" +
                        "SELECT item_id, category_id, level, word FROM edited WHERE category_id IS NOT NULL AND level = 5 AND active = 1) \n" +
                        "ORDER BY RANDOM() LIMIT $limit"
            ),
            null
        )
    }

    @Synchronized
    fun deleteByDate(): Int {
        val db = helper.writableDatabase
        // Matches rows stamped with fixedUpdateAt, which insertFavorite and insertWrong write.
        // active is not checked, so deactivated placeholders are removed too.
        return db.delete("edited", "update_at = $fixedUpdateAt", null)
    }

    @Synchronized
    fun upgradeVer6(db: SQLiteDatabase) {
        CLog.d("EditedItems upgradeVer6()")
        // Copies each bookmark of the folder given by favoriteFolderId into edited as a live
        // favorite-level row stamped with the current time. Nothing checks for existing rows, so
        // every call inserts new copies.
        run {
            val favorite = FolderDatabase.getInstance()
            val id = favorite.favoriteFolderId

            val c = favorite.queryBookmarks(id.toInt())
            CLog.d("upgradeVer6() Favorite count : ${c.count}")
            while (c.moveToNext()) {
                val itemid = c.getInt(c.getColumnIndex("item_id"))
                val word = c.getString(c.getColumnIndex("word"))
                val itemtype = c.getInt(c.getColumnIndex("item_type"))
                // Skips the bookmark carrying the favorite placeholder id, since insertFavorite
                // already wrote that row.
                if (itemid == AppConfig.instance.itemIds().favoriteItemId()) continue
                val itemContents = ContentValues()
                itemContents.put(EditedColumns.Columns.itemId, itemid)
                itemContents.put(EditedColumns.Columns.word, word)
                itemContents.put(EditedColumns.Columns.level, Levels.LevelConstants.favoriteLevel)
                itemContents.put(EditedColumns.Columns.itemType, itemtype)
                itemContents.put(EditedColumns.Columns.updateAt, System.currentTimeMillis())
                db.insert("edited", null, itemContents)
            }
            c.close()
        }

        // This pass reads bookmarks from the folder id returned by favoriteFolderId, stores them
        // at the wrong level, and skips the wrong placeholder id.
        run {
            val wrong = FolderDatabase.getInstance()
            val id = wrong.favoriteFolderId
            val c = wrong.queryBookmarks(id.toInt())
            CLog.d("upgradeVer6() Wrong count : ${c.count}")
            while (c.moveToNext()) {
                val itemid = c.getInt(c.getColumnIndex("item_id"))
                val word = c.getString(c.getColumnIndex("word"))
                val itemtype = c.getInt(c.getColumnIndex("item_type"))
                if (itemid == AppConfig.instance.itemIds().wrongItemId()) continue
                val itemContents = ContentValues()
                itemContents.put(EditedColumns.Columns.itemId, itemid)
                itemContents.put(EditedColumns.Columns.word, word)
                itemContents.put(EditedColumns.Columns.level, Levels.LevelConstants.wrongLevel)
                itemContents.put(EditedColumns.Columns.itemType, itemtype)
                itemContents.put(EditedColumns.Columns.updateAt, System.currentTimeMillis())
                db.insert("edited", null, itemContents)
            }
            c.close()
        }
    }

    /**
     * Column names shared by the schema and the queries. The index and several queries spell out
     * update_at, item_id and active as literals, so renaming a constant here does not rename those
     * uses.
     */
    interface EditedColumns {
        companion object Columns {
            val id = "_id"
            val itemId = "item_id"
            val categoryId = "category_id"
            val level = "level"
            val word = "word"
            val updateAt = "update_at"
            val display = "display"
            val itemType = "item_type"
            val active = "active"
        }
    }

    /**
     * Level numbers of the two placeholder lists; queryRandom writes 5 directly, which matches
     * favoriteLevel.
     */
    interface Levels {
        companion object LevelConstants {
            val favoriteLevel = 5
            val wrongLevel = 6

            /** The level that the favourite buttons read: Levels.levels.getCurrent(). */
            val levels get() = LevelConstants
            fun getCurrent() = favoriteLevel
        }
    }

    interface Flags {
        companion object FlagConstants {
            val zero = 0
            val one = 1
        }
    }
}
