/*
 * Copies a bundled word database into app storage when needed, opens it with SQLCipher, and
 * answers item and category lookups as Cursors. Construction loads the native libraries and runs
 * openDatabase, which compares the version stored in RemoteConfig with dbVersion and recopies the
 * asset only when that version is missing or older. Item queries share one join chain (item_list
 * to mapping to items to category_list) and one column list. Most of them filter by DataManager's
 * selected category ids and skip_flag and take their order from UserSettings through buildOrderBy
 * and getSortColumn, so the alphabet setting changes lists and next/previous steps together. One
 * process-wide instance is kept in the companion object, and refresh clears it so the next
 * getOrCreateInstance builds a new one.
 */
package lib.page.core

import android.content.Context
import android.database.Cursor
import lib.page.core.util.CLog
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

/**
 * dbName names both the asset under databases/ and the file in the app's databases folder.
 * dbVersion is the version the bundled asset must have reached before it is no longer recopied.
 */
class ItemDbHelper(private val dbName: String, private val dbVersion: Int) {

    /**
     * Chooses the comparison and sort direction in getAdjacentItem: NEXT means greater-than with
     * ASC, and PREV means less-than with DESC.
     */
    enum class Direction {
        NEXT,
        PREV
    }

    /**
     * Assigned in openDatabase during construction. Reading these lateinit fields before that step
     * throws.
     */
    private lateinit var dbFile: File
    private lateinit var db: SQLiteDatabase
    private lateinit var writableDatabase: SQLiteDatabase

    // table/view names
    private val categoryTable = "category_list"
    /**
     * Aliases category_list as cate and category_type as type. Column lists written with the cate.
     * prefix only work against this aliased join.
     */
    private val categoryJoinFull = "category_list as cate JOIN category_type as type ON cate.category_type=type.type_id"
    private val categoryJoin = "category_list as cate JOIN category_type as type ON cate.category_type=type.type_id"
    private val itemListTable = "items_list"
    private val itemsTable = "items"
    private val mimeTypeTable = "mime_type"
    private val versionTable = "version"

    // columns
    private val itemColumns = " item_id, item_list.pos AS pos, abc_pos, mimetype_id, content, data, skip_flag"
    private val categoryColumns = " category_list.title AS category_title, category_list.id AS category_id, " +
            "category_list.pos AS category_pos, category_list.count AS category_count, " +
            "category_list.category_type AS category_type, category_list.is_default AS category_default"
    private val cateColumns = " cate.title AS category_title, cate.id AS category_id, " +
            "cate.pos AS category_pos, cate.count AS category_count"
    private val cateColumnsWithType = " cate.title AS category_title, cate.id AS category_id, " +
            "cate.pos AS category_pos, cate.count AS category_count, cate.category_type AS category_type, cate.is_default AS category_default"
    /**
     * The select list for most item queries, so every Cursor reader can rely on the same aliases,
     * such as pos and category_id.
     */
    private val itemWithCategoryColumns = "$itemColumns, $categoryColumns"

    // Join SQL
    private val mappingJoin = " INNER JOIN mapping ON item_list.item_id = mapping.list_item_id"
    private val itemsJoin = " INNER JOIN items ON mapping.new_item_id = items.id"
    private val categoryListJoin = " INNER JOIN category_list ON item_list.category_id = category_list.id"
    private val categoryTypeJoin = " INNER JOIN category_type ON category_list.category_type=category_type.type_id"
    private val mimeTypeJoin = " INNER JOIN mimetype ON mimetype.id = items.mimetype_id"
    /**
     * Inner joins, so an item_list row without a mapping row, an items row or a category does not
     * appear in any query built on this chain.
     */
    private val itemJoinSql = "$mappingJoin$itemsJoin$categoryListJoin"
    /**
     * Worked out once at construction from appConfig.useCategoryType. It is used only by the
     * category-type branch of getAdjacentItem.
     */
    private var fullJoinSql = itemJoinSql + if (!AppContext.appConfig.useCategoryType) "" else "$categoryTypeJoin"

    /**
     * loadLibs must run before any SQLCipher open. openDatabase then assigns db, so a constructed
     * instance is ready unless the open threw.
     */
    init {
        CLog.w("WordbitDBHelper Init")
        SQLiteDatabase.loadLibs(AppContext.context)
        openDatabase()
    }

    /**
     * selection is a comma-separated id list pasted as is into IN (...). The new schema returns
     * rows in database order, while the old schema sorts by type position and then category
     * position.
     */
    fun queryCategoriesByIds(selection: String): Cursor {
        return if (ScreenNavigator.getConfig().useNewSchema) {
            val sqlText = String.format(Locale.US, "SELECT %s " +
                    " FROM $categoryTable " +
                    " WHERE id IN ( $selection )", categoryColumns)
            db.rawQuery(sqlText, null)
        } else {
            val sqlText = String.format(Locale.US, "SELECT %s " +
                    " FROM $categoryJoin " +
                    " WHERE id IN ( $selection ) " +
                    "ORDER BY type.pos ASC, cate.pos ASC;", cateColumnsWithType)
            db.rawQuery(sqlText, null)
        }
    }

    /**
     * Returns at most one row: the first non-skipped item over all selected categories in the
     * current sort order.
     */
    @Synchronized
    fun queryFirstItem(categoryId: Int): Cursor {
        val sqlText = String.format(Locale.US, "SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE category_id in ( ${DataManager.getCategoryIdsData()} )" +
                "  AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy()} LIMIT 1", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }


    /**
     * 특정 카테고리에서 첫번째 아이템 정보를 가져간다
     */
    fun queryFirstItemInCategory(categoryId: Int): Cursor {
        // Because buildOrderBy() gets no argument, the trailing ASC attaches only to the last sort
        // term, for example "category_list.pos , item_list.pos  ASC". Both terms still sort
        // ascending by SQL default.
        val sqlText = String.format(Locale.US, "SELECT %s " +
                " FROM item_list " + itemJoinSql +
                " WHERE category_id IN ( $categoryId ) " +
                " AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy()}" +
                " ASC " +
                " LIMIT 1", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }


    /**
     * 아이템 정보를 읽어오기
     * @note  카테고리와 스킵 항목 고려하지 않음
     */
    @Synchronized
    @Throws(SQLiteException::class)
    fun queryItemById(itemId: Int): Cursor {

        // 1. item_list 테이블 베이스 쿼리
        val sqlText = String.format(Locale.US, " SELECT %s  FROM item_list" + itemJoinSql +
                " WHERE item_id = $itemId LIMIT 1", itemWithCategoryColumns)
        // First tries the normal join, which needs a mapping row and a category for the id.
        var cursor = db.rawQuery(sqlText, null)


        // 2. 없으면 items 테이블 베이스 쿼리
        if (cursor.count == 0) {
            // Fallback that starts from items with left outer joins, so a row still comes back
            // when there is no item_list row or category. The category columns are then null and
            // item_id falls back to items.id through ifnull.
            val sqlText = String.format(Locale.US, "SELECT ifnull(item_id, items.id) item_id, " +
                    " item_list.pos AS pos, abc_pos, mimetype_id, content, data, skip_flag, " +
                    " category_list.title AS category_title, category_list.id AS category_id, " +
                    "category_list.pos AS category_pos, category_list.count AS category_count, " +
                    "category_list.category_type AS category_type, category_list.is_default AS category_default " +
                    " \n" +
                    "FROM ( SELECT ifnull(mapping.list_item_id, items.id) id, mimetype_id, " +
                    "content, data, skip_flag\n" +
                    " FROM items LEFT OUTER JOIN mapping on items.id = mapping.new_item_id " +
                    " \n" +
                    " WHERE id = $itemId" +
                    " LIMIT 1) AS items " +
                    " \n" +
                    " LEFT OUTER JOIN item_list " +
                    " ON item_list.item_id = items.id " +
                    " \n" +
                    " LEFT OUTER " +
                    " JOIN category_list ON item_list.category_id = category_list.id ")
            cursor = db.rawQuery(sqlText, null)
        }

        return cursor
    }


    /**
     * Returns an empty Cursor when the item exists but is not in that category.
     */
    @Synchronized
    @Throws(SQLiteException::class)
    fun queryItemInCategory(categoryId: Int, itemId: Int): Cursor {
        val sqlText = String.format(Locale.US, "SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE category_id = $categoryId" +
                " AND item_id = $itemId" +
                " LIMIT 1", itemWithCategoryColumns)

        return db.rawQuery(sqlText, null)
    }

    /**
     * Looks up by items.id (the mapped new_item_id) rather than by item_list.item_id as
     * queryItemById does.
     */
    @Synchronized
    @Throws(SQLiteException::class)
    fun queryItemByNewId(newItemId: Int): Cursor {
        val sqlText = String.format(Locale.US, " SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE items.id = $newItemId LIMIT 1", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }


    @Synchronized
    /**
     * 카테고리의 모든 아이템 ID를 가져온다
     * @param categoryId 카테고리 ID
     */
    fun queryItemIdsInCategory(categoryId: Int): Cursor {
        // Does not filter on skip_flag, so skipped items are included in the id list.
        val sqlText = String.format(Locale.US, "SELECT item_id " +
                " FROM item_list " + itemJoinSql +
                " WHERE category_id IN ( $categoryId ) " +
                " ORDER BY ${buildOrderBy()} ASC ")
        return db.rawQuery(sqlText, null)
    }


    /**
     * 단어 목록을 pos가 startPos인데서부터 count개 만큼 읽어들인다
     */
    @Synchronized
    fun queryItemsFromPos(startPos: Int, count: Int): Cursor {
        // startPos is compared against the same column the sort uses (abc_pos in alphabet mode).
        // With startPos 10 and count 20, this returns up to 20 non-skipped rows whose sort value
        // is at least 10.
        val sqlText = String.format(Locale.US, "SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE category_id IN ( ${DataManager.getCategoryIdsData()} ) " +
                " AND (${getSortColumn()} >= $startPos) " +
                " AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy()} ASC LIMIT $count ", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }

    @Synchronized
    /**
     * 모든 학습아이템의 category_id를 가져간다
     */
    fun queryAllItems(): Cursor {
        // Selects item fields and category_id only, without the category_* aliases of
        // itemWithCategoryColumns.
        val sqlText = String.format(Locale.US, "SELECT item_id, category_id, item_list.pos AS pos, abc_pos, " +
            "mimetype_id, content, data, skip_flag " +
            " FROM item_list ${itemJoinSql} " +
            " WHERE category_id IN ( ${DataManager.getCategoryIdsData()}  ) " +
            " AND skip_flag=0 " +
            " ORDER BY ${buildOrderBy()} ASC " )
        return db.rawQuery(sqlText, null)
    }

    @Synchronized
    fun getLastItemId(categoryId: Int): Int {
        // Always orders by pos, whatever the alphabet setting is. Returns -1 when the category has
        // no items.
        val sqlText = String.format(Locale.US, "SELECT item_id FROM item_list WHERE category_id=%d ORDER BY pos DESC LIMIT 1;", categoryId)
        val cursor = db.rawQuery(sqlText, null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            var lastItemId = cursor.getInt(0)
            cursor.close()
            return lastItemId
        }
        return -1
    }

    @Synchronized
    fun queryOrigin(id: Int): Cursor {
        val sqlText = String.format(Locale.US, "SELECT id, part, era, mean " +
                " FROM origin " +
                " WHERE id = " + id)
        return db.rawQuery(sqlText, null)
    }

    @Synchronized
    fun queryRandomItems(noteItem: Item3, count: Int): Cursor {
        val categoryId: Int

        // Falls back to ItemRepository.firstItem's category. The !! throws when that item has not
        // been loaded.
        if (noteItem.categoryId == 0) { // 기존 데이터에는 categoryId값이 0인자가 들어 있음, 이 경우에는 category를 첫번째걸로 한다
            categoryId = ItemRepository.firstItem!!.categoryId
        } else {
            categoryId = noteItem.categoryId
        }

        // Excludes the note item itself and shuffles with random(). It returns fewer than count
        // rows when the category is smaller.
        val sqlText = String.format(Locale.US, "SELECT %s " +
                " FROM item_list " + itemJoinSql +
                " WHERE item_list.item_id != ${noteItem.itemId} " +
                " AND category_id = $categoryId" +
                " ORDER BY random() " +
                " LIMIT $count", itemWithCategoryColumns)

        return db.rawQuery(sqlText, null)
    }

    @Synchronized
    fun queryAllItemsOrdered(): Cursor {

        // Same rows and order as queryAllItems, but with the full column list, including category
        // fields.
        val sqlText = String.format(Locale.US, "SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE category_id IN ( ${DataManager.getCategoryIdsData()} )" +
                " AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy()}" +
                " ASC", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }

    @Synchronized
    fun searchData(keyword: String, listCount: Int): Cursor {

        // MARK: 검색어에 특정 특수기호가 있을 경우 SQLiteException 발생한다
        val keyword = keyword.replace("'", "''")    // 홑따옴표의 경우 쿼리 무결성 깨짐
        // Doubling % stops String.format from reading a user % as a format specifier. After
        // formatting it becomes a single % again, so "a%b" ends up as LIKE '%a%b%'.
        val keyword2 = keyword.replace("%", "%%")   // %의 경우 LIKE 검색으로 생각해 버 그 에러발생함

        // Substring match on data, sorted by category position. listCount is a row offset for
        // 100-row pages, so passing 100 returns the second page.
        val sqlText = String.format(Locale.US, " SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE data LIKE '%%$keyword2%%'" +
                " ORDER BY category_pos " +
                " LIMIT 100 OFFSET $listCount", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }

    @Synchronized
    fun searchContent(keyword: String, listCount: Int): Cursor {

        // MARK: 검색어에 특정 특수기호가 있을 경우 SQLiteException 발생한다
        val keyword = keyword.replace("'", "''")    // 홑따옴표의 경우 쿼리 무결성 깨짐
        val keyword2 = keyword.replace("%", "%%")   // %의 경우 LIKE 검색으로 생각해 버 그 에러발생함

        // Same paging and escaping as searchData, but matched against content.
        val sqlText = String.format(Locale.US, " SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE content LIKE '%%$keyword2%%'" +
                " ORDER BY category_pos " +
                " LIMIT 100 OFFSET $listCount", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }

    companion object {
        /**
         * Null until getOrCreateInstance or setInstance runs, and null again after refresh.
         */
        private var instance: ItemDbHelper? = null
        fun getInstance(): ItemDbHelper? {
            return instance
        }

        fun setInstance(instance: ItemDbHelper?) {
            Companion.instance = instance
        }

        /**
         * Builds the helper from ScreenNavigator's configured dbName and dbVersion only when no
         * instance is held. Later calls return the same object.
         */
        fun getOrCreateInstance(): ItemDbHelper {
            if (getInstance() == null) {
                // 최초 딱 한번만 호출해야 한다
                ScreenNavigator.getConfig().let {
                    setInstance(
                        ItemDbHelper(
                            it.dbName,
                            it.dbVersion
                        )
                    )
                }
            }
            return getInstance()!!
        }

        /**
         * Drops the open helper after an app update, so the next use opens the current database.
         */
        fun refresh() {
            setInstance(null)
        }
    }

    /**
     * setDb replaces the handle that every query method reads. writableDatabase is a separate
     * field, which openDatabase points at the same handle.
     */
    fun getDb(): SQLiteDatabase = db

    fun setDb(db: SQLiteDatabase) {
        this.db = db
    }

    fun getDbFile() = dbFile

    fun setDbFile(dbFile: File) {
        this.dbFile = dbFile
    }

    fun getWritableDatabase(): SQLiteDatabase = writableDatabase

    fun setWritableDatabase(writableDatabase: SQLiteDatabase) {
        this.writableDatabase = writableDatabase
    }

    /**
     * Takes the database as a parameter so the updates run inside the caller's transaction. Each
     * item id at learn level 3 is turned into its items.id through mapping and gets skip_flag=1,
     * one UPDATE per id. The method never sets any flag back to 0.
     */
    fun setSkipFlags(db: SQLiteDatabase) {
        // items at learn level 3 are skipped
        val itemIds = UserStudyStore.getItemIdList(3)
        for (itemId in itemIds) {
            val sqlText = String.format(Locale.US, "Update items set skip_flag=1 WHERE items.id = " +
                    "( SELECT new_item_id FROM mapping WHERE mapping.list_item_id = $itemId)")
            db.execSQL(sqlText)
        }
    }

    /**
     * InputStream의 데이터를  OuputStream으로 Copy한다.
     */
    @Throws(IOException::class)
    fun copyStream(ins: InputStream, outs: OutputStream) {

        // Copies in 4096-byte chunks until read returns -1 (end of stream) or 0.
        val fin = BufferedInputStream(ins)
        val fout = BufferedOutputStream(outs)

        var buffer = ByteArray(4096)

        do {
            val numRead = fin.read(buffer)
            if (numRead <= 0) break

            fout.write(buffer, 0, numRead)
        } while (true)
        // Flush writes out the last partly filled buffer. The method then closes the caller's
        // streams too, so callers must not reuse them.
        fout.flush()
        fout.close()
        fin.close()
        outs.close()
        ins.close()
    }

    /**
     * Runs the settings load, learn-level reset and skip-flag update in one transaction on db. On
     * any exception it returns false, and endTransaction without setTransactionSuccessful rolls
     * back the changes made through db. The finally block runs on both paths.
     */
    @Synchronized
    fun migrateDeleteFlagColumn(): Boolean {
        CLog.d("alterColumnDeleteFlagNoEnc()")

        try {
            db.beginTransaction()
            CLog.i("alterColumnDeleteFlagNoEnc() beginTransaction")

            CLog.i("call loadProgressInfo() in alterColumnDeleteFlagNoEnc")
            DataManager.loadSettingsFromDb()

            // 기존 플레그를 리셋한다
            UserStudyStore.resetLearnLevels()
            // 새로 설정한다
            setSkipFlags(db)

            db.setTransactionSuccessful()
        } catch (e: Exception) {
            CLog.w("alterColumnDeleteFlagNoEnc() Exception during update LearnLevel : " + e.message)
            return false
        } finally {
            db.endTransaction()
            CLog.i("alterColumnDeleteFlagNoEnc() endTransaction")
        }

        return true
    }

    /**
     * True only when category_type exists and has at least one row. A missing table makes the
     * query throw, which gives false. getAdjacentItem runs this query on every call.
     */
    fun hasCategoryTypes(): Boolean {

        try {
            val cursor = db.rawQuery("SELECT * FROM category_type", null);
            val res = cursor.count > 0
            cursor.close()
            return res
        } catch (e: Exception) {
            return false
        }
    }


    /**
     * 마지막 학습 등록 아이템의 ID 번호를 가져간다.
     */
    @Synchronized
    fun getMaxItemId(categoryId: Int): Int {
        // Same query as getLastItemId, but an empty category makes getInt throw, and the catch
        // turns that into -1.
        try {
            val order = "ORDER BY pos DESC"
            val query = "SELECT item_id FROM item_list WHERE category_id=$categoryId $order LIMIT 1"
            val cursor = db.rawQuery(query, null)
            cursor.moveToFirst()

            return cursor.getInt(0)
        } catch (e: Exception) {
            // 카테고리에 아이템이 없는 경우 예외 발생함
            e.printStackTrace()
            return -1
        }
    }


    fun isDbVersionUpToDate(): Boolean {
        CLog.d("version : $dbVersion")

        // -1 means no version has been stored yet, for example before the first successful copy.
        // If the stored value is 5 and dbVersion is 6, the result is false and openDatabase
        // recopies.
        val curDbVer = RemoteConfig.getInt("WORDBIT_DB_VER", -1)

        if (curDbVer == -1) {
            return false
        }

        return curDbVer >= dbVersion
    }

    /**
     * Copies the bundled asset over the database file when the stored version is missing or older
     * than dbVersion. The version keys are written only after the copy returns, so a failed copy
     * is retried on the next open. The copy goes to a temporary file that replaces DB_PATH only
     * when complete, so a failure (only logged) leaves the earlier file whole to be opened.
     */
    fun openDatabase() {
        val context: Context = AppContext.context

        // The path inside the app's private data directory where the copied database lives.
        val DB_PATH = context.applicationInfo.dataDir + "/databases/$dbName"

        if (!isDbVersionUpToDate()) {
            CLog.w("XYDEV", "DB_PATH :: $DB_PATH")

            try {
                val manager = context.assets
                val destinationFile = File("$DB_PATH.tmp")
                val inputStream = manager.open("databases/$dbName")
                copyStream(inputStream, FileOutputStream(destinationFile))
                // renameTo reports failure by returning false rather than throwing. The check
                // turns that into an exception, so the version keys below are not written.
                if (!destinationFile.renameTo(File(DB_PATH))) throw IOException("rename failed: $DB_PATH")

                RemoteConfig.putString("WORDBIT_DB", dbName)
                RemoteConfig.putInt("WORDBIT_DB_VER", dbVersion)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setDbFile(File(DB_PATH))

        // Opens with the configured key. openOrCreateDatabase creates an empty file at this path
        // when no copy has ever succeeded.
        val newDb = SQLiteDatabase.openOrCreateDatabase(dbFile, ScreenNavigator.getConfig().dbKey, null, null, null)
        setDb(newDb)

        CLog.d("XYDEV_DELI", "EXIST :: ${dbFile.exists()}, path : ${dbFile.absolutePath}")

        // Points the writable handle at the same connection as db.
        setWritableDatabase(db)
    }


    /**
     * 현재 아이템의 다음, 이전 아이템 정보를 받는다
     * @param direction 방향 다음,이전
     * @param item  현재 아이템
     */
    fun getAdjacentItem(direction: Direction, item: Item3): Cursor {
        // The subquery keeps only item_list rows strictly past pos on the sort column; the joins,
        // filters and LIMIT 1 then pick the nearest one. With pos 42 and NEXT, this is the first
        // non-skipped row above 42 in ascending order.
        val comparator = if (Direction.NEXT == direction) ">" else "<"
        val order = if (Direction.NEXT == direction) "ASC" else "DESC"
        val pos = item.pos

        val sqlText: String
        // With category types present, this query uses fullJoinSql and also sorts by
        // category_type.pos through buildOrderByWithType.
        if (hasCategoryTypes()) {
            // 카테고리 타입이 존재 할 경우 이 쿼리문을 보낸다
            sqlText = String.format(Locale.US, "SELECT  item_id, item_list.pos AS pos, abc_pos, mimetype_id, " +
                    "content, data, skip_flag,  category_list.title AS category_title, " +
                    "category_list.id AS category_id, category_list.pos AS category_pos, " +
                    "category_type.type_id AS category_type, category_list.count AS category_count, category_list.is_default AS category_default " +
                    "  FROM (SELECT * FROM item_list WHERE ${getSortColumn()} $comparator $pos) AS item_list " +
                    fullJoinSql + " WHERE category_id IN ( ${DataManager.getCategoryIdsData()} ) " +
                    " AND skip_flag=0 " +
                    " ORDER BY ${buildOrderByWithType(order, true)} LIMIT 1")
        } else {
            // Without category types, it uses the plain join chain and buildOrderBy in the chosen
            // direction.
            sqlText = String.format(Locale.US, "SELECT %s " +
                    " FROM (SELECT * FROM item_list WHERE ${getSortColumn()} ${comparator} ${pos}) AS item_list " + itemJoinSql +
                    " WHERE category_id IN ( ${DataManager.getCategoryIdsData()} ) " +
                    " AND skip_flag=0 " +
                    " ORDER BY ${buildOrderBy(order)} LIMIT 1", itemWithCategoryColumns)
        }

        return db.rawQuery(sqlText, null)
    }

    /**
     * 현재 아이템 이후의 아이템을 읽어들인다.
     * @param pos 현재 읽어들인 아이템의 위치
     * @param offset: 몇번째 아이템을 읽어들일 것인가
     */
    @Synchronized
    fun getNextItemAfterPos(pos: Int, offset: Int): Cursor {
        // offset skips matching rows after pos: 0 returns the immediate next item and 2 returns
        // the third.
        val sqlText = String.format(Locale.US, " SELECT %s " +
                " FROM item_list" + itemJoinSql +
                " WHERE category_id IN ( ${DataManager.getCategoryIdsData()} ) " +
                " AND ${getSortColumn()} > $pos " +
                " AND skip_flag=0 " +
                " ORDER BY ${buildOrderBy("ASC")} " +
                " LIMIT 1 " +
                " OFFSET $offset", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }

    /**
     * Expects the type row to exist. With no match, moveToFirst fails and the column reads throw.
     */
    fun getCategoryType(typeId: Int): TypeData {

        val sqlText = "SELECT * FROM category_type WHERE type_id = $typeId"
        val cursor = db.rawQuery(sqlText, null)
        cursor.moveToFirst();
        val data = TypeData(cursor.getInt(cursor.getColumnIndex("type_id")), cursor.getString(cursor.getColumnIndex("type_name")))
        cursor.close()
        return data
    }

    /**
     * Mirror of getLastItemId: lowest pos first, or -1 for an empty category.
     */
    fun getFirstItemId(categoryId: Int): Int {
        val sqlText = String.format(Locale.US, "SELECT item_id FROM item_list WHERE category_id=%d ORDER BY pos ASC LIMIT 1;", categoryId)
        val cursor = db.rawQuery(sqlText, null)
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            var lastItemId = cursor.getInt(0)
            cursor.close()
            return lastItemId
        }
        return -1
    }

    /**
     * Returns the id of the lowest-positioned category of the given type. Like getCategoryType, it
     * needs at least one matching row.
     */
    fun getFirstCategoryId(typeId: Int): Int {
        val sqlText = "SELECT * FROM category_list WHERE category_type = $typeId ORDER BY pos ASC LIMIT 1;"

        val cursor = db.rawQuery(sqlText, null)
        cursor.moveToFirst()
        val catId = cursor.getInt(cursor.getColumnIndex("id"))
        cursor.close()
        return catId
    }

    fun queryInfoBox(): Cursor {
        val sqlText = String.format(Locale.US, "SELECT id, reference, app_language " +
                " FROM infobox ")
        return db.rawQuery(sqlText, null)
    }

    fun queryMimeTypes(): Cursor {
        val sqlText = String.format(Locale.US, "SELECT id, type " +
                " FROM mimetype ")
        return db.rawQuery(sqlText, null)
    }

    /**
     * 단어의 등급을 리턴한다
     */
    fun getItemRank(pos: Int, categoryId: Int): Int {

        // The rank counts the items in the same category with a smaller pos, plus one. A pos with
        // 12 earlier items gives 13, and items with equal pos share a rank.
        val sqlText = "SELECT count(*)+1 FROM item_list WHERE category_id=$categoryId AND pos<$pos;"
        val cursor = db.rawQuery(sqlText, null)

        cursor.moveToFirst()
        val value = cursor.getInt(0)
        cursor.close()
        return value
    }

    fun isDbOpen(): Boolean {
        // Reports only whether a handle has been assigned, not whether that connection is still
        // open.
        return ::db.isInitialized
    }

    // 정렬 방식 구함
    fun buildOrderBy(otherColumn: String = ""): String {
        // otherColumn is a direction appended to each term. "DESC" gives "category_list.pos DESC,
        // item_list.pos DESC", or "item_list.abc_pos DESC" in alphabet mode.
        return if (UserSettings.isAlphabetPosition()) {
            "item_list.abc_pos $otherColumn"
        } else {
            "category_list.pos $otherColumn, item_list.pos $otherColumn"
        }
    }

    /**
     * Unlike buildOrderBy, the caller states whether category_type is joined. Only then is
     * category_type.pos added as the leading sort key.
     */
    fun buildOrderByWithType(order: String, hasCategoryTypes: Boolean): String {
        val pos = UserSettings.isAlphabetPosition()
        return if (!hasCategoryTypes) {
            if (pos) {
                "item_list.abc_pos $order"
            } else {
                "category_list.pos $order" + ", item_list.pos $order"
            }
        } else {
            if (pos) {
                "item_list.abc_pos $order"
            } else {
                // category types are ordered first, in the same direction
                "category_type.pos $order, " + " category_list.pos $order" + ", item_list.pos $order"
            }
        }
    }

    /**
     * Must name the same leading column that buildOrderBy sorts on, so that the position filters
     * in queryItemsFromPos and getAdjacentItem move along the list order.
     */
    fun getSortColumn(): String {
        return if (UserSettings.isAlphabetPosition()) "item_list.abc_pos" else "item_list.pos"
    }

    /**
     * Same schema split as queryCategoriesByIds, without the id filter. The new schema sorts by
     * category position only.
     */
    fun queryAllCategories(): Cursor {
        return if (ScreenNavigator.getConfig().useNewSchema) {
            val sqlText = String.format(Locale.US, "SELECT %s " +
                    " FROM $categoryTable " +
                    " ORDER BY pos ASC", categoryColumns)
            db.rawQuery(sqlText, null)
        } else {
            val sqlText = String.format(Locale.US, "SELECT %s " +
                    " FROM $categoryJoin " +
                    " ORDER BY type.pos ASC, cate.pos ASC;",cateColumnsWithType )
            db.rawQuery(sqlText, null)
        }
    }

    @Synchronized
    fun queryRandomItem(): Cursor {
        // Picks one non-skipped item at random from the selected categories.
        val sqlText = String.format(Locale.US, "SELECT %s " +
                " FROM item_list " + itemJoinSql +
                " WHERE category_id IN ( ${DataManager.getCategoryIdsData()} ) " +
                " AND skip_flag=0 " +
                " ORDER BY RANDOM() LIMIT 1", itemWithCategoryColumns)
        return db.rawQuery(sqlText, null)
    }

    @Synchronized
    fun queryConjugation(id: Int): Cursor {
        // Reads one conjugation row by id. The Cursor is empty when no row matches.
        val sqlText = String.format(Locale.US, "SELECT id, verb, data " +
                " FROM conju " +
                " WHERE id = $id")
        return db.rawQuery(sqlText, null)
    }
}
