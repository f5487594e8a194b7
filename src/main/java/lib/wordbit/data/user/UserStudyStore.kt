/*
 * Keeps a user's study records in two tables of the shared UserDbHelper, infoTable and
 * dateReviewTable, and answers level, favourite and date-range count queries over them. Most
 * public methods are synchronized on this object, and the level-based reads pick their table by
 * the numeric level. Each method opens its own cursor, reads what it needs and closes it before
 * returning. The only in-memory state is cachedItemIds: loadItemIds refills it, and getItemIds
 * fills it lazily from DataManager.getEditLevels() when it is empty.
 */
package lib.wordbit.data.user

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import lib.page.core.StageRecord
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import java.util.Locale

/**
 * 학습 기록 접근을 담당합니다.
 */
object UserStudyStore {
    /**
     * Fetched once, when the object is first used, and shared by every method here.
     */
    private val dbHelper = UserDbHelper.getInstance()
    /**
     * Holds the ids from the most recent loadItemIds call. An empty list counts as not loaded, so
     * a level with no items is queried again on each getItemIds call.
     */
    private val cachedItemIds = mutableListOf<Int>()

    /**
     * Not synchronized, so it can run at the same time as the synchronized methods.
     */
    fun resetLearnLevels() {
        dbHelper.dateReviewTable.deleteByDate()
    }

    @Synchronized
    fun addItem(itemId: Int, item: Item3) {
        dbHelper.infoTable.setLevel(itemId, item)
    }

    @Synchronized
    fun existsOrInsert(item: Item3): Boolean {
        // Returns true when a row for this item already exists at wrongLevel. Otherwise it saves
        // the item there and returns false, so a second call for the same item returns true.
        val itemId = item.itemId
        var existed = false
        val cursor = dbHelper.dateReviewTable.queryItem(
            EditedItemsDb.Levels.LevelConstants.wrongLevel, itemId
        )
        if (cursor.count > 0) {
            existed = true
        } else {
            dbHelper.dateReviewTable.saveEditedItem(
                EditedItemsDb.Levels.LevelConstants.wrongLevel, item
            )
        }
        cursor.close()
        return existed
    }

    @Synchronized
    fun countItemAtLevel(level: Int, itemId: Int): Int {
        // Passes on whatever dateReviewTable.touchItem returns; nothing is counted here.
        return dbHelper.dateReviewTable.touchItem(level, itemId)
    }

    @Synchronized
    fun countAtLevel(level: Int): Int {
        return dbHelper.dateReviewTable.resetLevel(level)
    }

    @Synchronized
    fun countItemRecord(level: Int, itemId: Int): Int {
        // Passes on the result of infoTable.deactivateItem unchanged.
        return dbHelper.infoTable.deactivateItem(level, itemId)
    }

    @Synchronized
    fun countLevelRecords(level: Int): Int {
        return dbHelper.infoTable.deactivateLevel(level)
    }

    @Synchronized
    fun getItemIds(): List<Int> {
        // An empty cache triggers a reload each time, including after loadItemIds found no rows.
        if (cachedItemIds.size == 0) {
            loadItemIds(DataManager.getEditLevels())
        }
        // This is a copy of the cache, so a later loadItemIds call does not change the list the
        // caller already holds.
        return ArrayList(cachedItemIds)
    }

    @get:Synchronized
    val editedItemCount: Int
        get() {
            val db: SQLiteDatabase = dbHelper.getReadableDatabase()
            // UNION drops rows that are identical in both tables. For example, 3 edited rows plus
            // 2 learnlevel rows with one shared row give a count of 4. The ORDER BY does not
            // change the count.
            val query = String.format(
                Locale.US,
                "SELECT * FROM edited UNION SELECT * FROM learnlevel ORDER BY " + EditedItemsDb.EditedColumns.Columns.updateAt + " DESC"
            )
            val cursor = db.rawQuery(query, null)
            val total = if (cursor.count > 0) {
                cursor.count
            } else {
                0
            }
            cursor.close()
            return total
        }

    /**
     * Delegates to the synchronized getter, so it needs no lock of its own.
     */
    fun countEditedItems() = editedItemCount

    /** Favourites saved at the level the favourite buttons use. */
    val favoriteCount get() = getLevelSize(EditedItemsDb.Levels.LevelConstants.favoriteLevel)

    @Synchronized
    fun hasItemRecord(level: Int, itemId: Int): Boolean {
        var cursor: Cursor? = null
        // levels below 5 are kept in the info table, the others in the edited table
        if (level < 5) {
            // The level is passed as text here, while dateReviewTable.queryItem takes the Int. For
            // example, level 3 goes to queryLevels("3", id) and level 7 goes to queryItem(7, id).
            cursor = dbHelper.infoTable.queryLevels(level.toString(), itemId)
        } else {
            cursor = dbHelper.dateReviewTable.queryItem(level, itemId)
        }
        val result = cursor.count > 0
        cursor.close()
        return result
    }

    @Synchronized
    fun isFavorite(itemId: Int): Boolean {
        return dbHelper.dateReviewTable.existsItem(
            itemId,
            EditedItemsDb.Levels.LevelConstants.favoriteLevel
        )
    }

    @Synchronized
    fun getLevelSize(level: Int): Int {
        var cursor: Cursor? = null
        // Uses the same routing as hasItemRecord, and the size is the row count of the chosen
        // cursor.
        if (level < 5) {
            cursor = dbHelper.infoTable.queryLevel(level)
        } else {
            cursor = dbHelper.dateReviewTable.queryByLevel(level)
        }
        val size = cursor.count
        cursor.close()
        return size
    }

    @Synchronized
    fun getItemIdsAtLevel(level: Int): List<Int> {
        var cursor: Cursor? = null
        if (level < 5) {
            cursor = dbHelper.infoTable.queryLevel(level)
        } else {
            cursor = dbHelper.dateReviewTable.queryByLevel(level)
        }
        val ids = ArrayList<Int>()
        while (cursor.moveToNext()) {
            val idIndex = cursor.getColumnIndex("item_id")
            ids.add(cursor.getInt(idIndex))
        }
        cursor.close()
        return ids
    }

    @Synchronized
    fun getFirstItemIdAtLevel(levelSelection: String): Int {
        var firstId = 0
        // toInt throws NumberFormatException for non-numeric text such as "all", before any query
        // runs.
        val level = levelSelection.toInt()
        var cursor: Cursor? = null
        if (level < 5) {
            cursor = dbHelper.infoTable.queryLevel(level)
        } else {
            cursor = dbHelper.dateReviewTable.queryByLevel(level)
        }
        // Returns 0 when the level has no rows. For example, "2" with an empty infoTable level
        // gives 0.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val idIndex = cursor.getColumnIndex("item_id")
            firstId = cursor.getInt(idIndex)
        }
        cursor.close()
        return firstId
    }

    @Synchronized
    fun countLearnedByMode(predate: Long, nextDate: Long, mode: String): Int {
        val cursor = dbHelper.dateReviewTable.queryHistoryCountByMode(predate, nextDate, mode)
        // Reads the first column of the first row, so the query is expected to return a single
        // aggregate row.
        cursor.moveToNext()
        val count = cursor.getInt(0)
        cursor.close()
        return count
    }

    @Synchronized
    fun countLearnedBetween(predate: Long, nextDate: Long): Int {
        val cursor = dbHelper.dateReviewTable.queryHistoryCount(predate, nextDate)
        cursor.moveToNext()
        val count = cursor.getInt(0)
        cursor.close()
        return count
    }

    @Synchronized
    fun getLevelOfItem(itemId: Int): Int {
        val cursor = dbHelper.infoTable.queryItem(itemId)
        val size = cursor.count
        // Stays 0 when infoTable has no row for this item.
        var level = 0
        if (size > 0) {
            // the last row wins
            while (cursor.moveToNext()) {
                level = cursor.getInt(cursor.getColumnIndex("level"))
            }
        }
        cursor.close()
        return level
    }

    @Synchronized
    fun getItemIdList(level: Int): List<Int> {
        // Always reads infoTable, even for levels 5 and above, unlike getItemIdsAtLevel.
        val cursor = dbHelper.infoTable.queryLevel(level)
        val ids = ArrayList<Int>()
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(cursor.getColumnIndex("item_id")))
        }
        cursor.close()
        return ids
    }

    @Synchronized
    fun getRecentWords(limit: Int): ArrayList<WordItem> {
        // Each row becomes a WordItem built from the item_id, category_id, level and word columns,
        // in cursor order.
        val cursor = dbHelper.dateReviewTable.queryRandom(limit)
        val list = ArrayList<WordItem>()
        while (cursor.moveToNext()) {
            val itemId = cursor.getInt(cursor.getColumnIndex("item_id"))
            val catid = cursor.getInt(cursor.getColumnIndex("category_id"))
            val level = cursor.getInt(cursor.getColumnIndex("level"))
            val word = cursor.getString(cursor.getColumnIndex("word"))
            list.add(WordItem(itemId, catid, level, word))
        }
        cursor.close()
        return list
    }

    @Synchronized
    fun countByDateAndType(predate: Long, nextDate: Long, learntype: Int): Int {
        // Reads the edited-count query and returns the value in column 0 of its first row.
        val cursor = dbHelper.dateReviewTable.queryEditedCount(predate, nextDate, learntype)
        cursor.moveToNext()
        val total = cursor.getInt(0)
        cursor.close()
        return total
    }

    @Synchronized
    fun countByDateAndKind(predate: Long, nextDate: Long, learntype: Int): Int {
        // Same pattern as countByDateAndType, but uses the learn-level count query.
        val cursor = dbHelper.dateReviewTable.queryLearnLevelCount(predate, nextDate, learntype)
        cursor.moveToNext()
        val total = cursor.getInt(0)
        cursor.close()
        return total
    }

    @Synchronized
    fun countByDateAndStage(predate: Long, nextDate: Long, stage: String): Int {
        val cursor = dbHelper.dateReviewTable.queryHistoryCountByStage(
            predate,
            nextDate,
            "\"$stage\""
        )
        cursor.moveToNext()
        val count = cursor.getInt(0)
        cursor.close()
        return count
    }

    @Synchronized
    fun getStageRecords(predate: Long, nextDate: Long, stage: String): ArrayList<StageRecord> {
        val cursor = dbHelper.dateReviewTable.queryHistoryItemsByStage(
            predate,
            nextDate,
            "\"$stage\""
        )
        val days = ArrayList<StageRecord>()
        while (cursor.moveToNext()) {
            // Column 0 is read as an Int date and column 1 as a string, and each pair is kept in a
            // StageRecord.
            val date = cursor.getInt(0)
            val countStr = cursor.getString(1)
            days.add(StageRecord(date, countStr))
        }
        cursor.close()
        return days
    }

    /**
     * Empties both tables without the object lock and leaves cachedItemIds as it was. getItemIds
     * can therefore return ids from before the clear until loadItemIds runs again.
     */
    fun clearAllData() {
        dbHelper.dateReviewTable.deleteAll()
        dbHelper.infoTable.deleteAll()
    }

    @Synchronized
    fun getWordMaps(levelSelection: String): List<Map<Int, String>> {
        val itemMaps = mutableListOf<Map<Int, String>>()
        val level = levelSelection.toInt()
        var cursor: Cursor? = null
        if (level < 5) {
            cursor = dbHelper.infoTable.queryLevel(level)
        } else {
            cursor = dbHelper.dateReviewTable.queryByLevel(level)
        }
        if (cursor.count > 0) {
            // Each row gets its own single-entry map, so two rows with the same item id give two
            // maps rather than one.
            while (cursor.moveToNext()) {
                val map = HashMap<Int, String>()
                val itemId = cursor.getInt(cursor.getColumnIndex("item_id"))
                val word = cursor.getString(cursor.getColumnIndex("word"))
                map.put(itemId, word)
                itemMaps.add(map)
            }
        }
        cursor.close()
        return itemMaps
    }

    @Synchronized
    fun loadItemIds(levelSelection: String): List<Int> {
        // The cache is cleared before the query, so if toInt throws, the cache is left empty.
        cachedItemIds.clear()
        val level = levelSelection.toInt()
        var cursor: Cursor? = null
        if (level < 5) {
            cursor = dbHelper.infoTable.queryLevel(level)
        } else {
            cursor = dbHelper.dateReviewTable.queryByLevel(level)
        }
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                val itemId = cursor.getInt(cursor.getColumnIndex("item_id"))
                cachedItemIds.add(itemId)
            }
        }
        cursor.close()
        // Returns a copy, so callers cannot change the cache through the returned list.
        return ArrayList(cachedItemIds)
    }

    @Synchronized
    fun toggleFavorite(item: Item3): Boolean {
        val itemId = item.itemId
        var added = false
        val cursor = dbHelper.dateReviewTable.queryItem(
            EditedItemsDb.Levels.LevelConstants.favoriteLevel, itemId
        )
        // When a favourite row already exists, this calls touchItem, logs the delete-favourite
        // event and returns false. Otherwise it saves the item, logs the add-favourite event and
        // returns true.
        if (cursor.count > 0) {
            dbHelper.dateReviewTable.touchItem(
                EditedItemsDb.Levels.LevelConstants.favoriteLevel, itemId
            )
            EventLogger.sendEventLog("action_click_delete_favorite")
        } else {
            dbHelper.dateReviewTable.saveEditedItem(
                EditedItemsDb.Levels.LevelConstants.favoriteLevel, item
            )
            EventLogger.sendEventLog("action_click_add_favorite")
            added = true
        }
        cursor.close()
        return added
    }

    /**
     * Plain holder for one row of getRecentWords. The constructor values are copied into mutable
     * properties in init.
     */
    class WordItem(itemId: Int, catId: Int, level: Int, word: String) {
        var itemId: Int

        var categoryId: Int

        var level: Int

        var word: String

        init {
            this.itemId = itemId
            this.categoryId = catId
            this.level = level
            this.word = word
        }
    }
}
