/*
 * Wraps one SQLCipher database of delivery content (subjects, categories, units, content rows and
 * popup pushes) and turns query results into lists of rows or single rows, each a map of column
 * name to string. Construction loads the native libraries and calls openOrCopyDatabase. That
 * method copies the bundled asset database over the local file whenever the version stored in
 * Prefs is missing or older than the configured one, then opens the file with the configured key
 * and keeps it in db. Every query method reads that handle through getDatabase, and the
 * companion's getOrCreate keeps one lazily built instance. Rows pass through cursorToRows or
 * cursorToRow, which leave out null and blank values, so callers must treat a missing key as
 * empty.
 */
package lib.page.core

import android.content.res.AssetManager
import android.database.Cursor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import lib.page.core.util.CLog
import net.sqlcipher.database.SQLiteDatabase

class AppInstance {

    private val assetDbPath: String = "file:///android_asset/databases/"
    private val packageDataPath: String = "/data/data/" +  AppContext.context.getPackageName()
    /**
     * Read once when the instance is built; openOrCopyDatabase compares it with the stored
     * DELIV_DB_VERSION, and a larger configured number forces a fresh copy from the assets.
     */
    private val dbVersion: Int = ScreenNavigator.constants.dbVersion
    /**
     * Set only through setDatabase, which openOrCopyDatabase calls from init; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var db: SQLiteDatabase

    fun setDatabase(d: SQLiteDatabase) {
        db = d
    }

    fun getDatabase(): SQLiteDatabase {
        return db
    }

    /**
     * True when at least one deliv_content row carries a date; any exception, such as a missing
     * table, leaves the result false.
     */
    fun hasContent(): Boolean
    {
        var result = false
        try {
            val dbInstance =  getDatabase()
            val cursor = dbInstance.rawQuery("SELECT * FROM deliv_content WHERE date IS NOT NULL LIMIT 1;", null)

            // With LIMIT 1 the count can only be 0 or 1.
            if (cursor.getCount() > 0) {
                result = true
            }
        }
        catch(e: Exception) {

        }
        return result
    }

    /**
     * Date mode: every content row has a date ("MM-dd"), so each category's content is the day's
     * one. A bundle with undated rows is read in order from the user's saved place.
     */
    fun isDateMode(): Boolean
    {
        var result = false
        try {
            // A date IS NULL comparison yields 1 or 0, so the SUM counts undated rows: 30 rows
            // with 2 undated gives (30, 2) and date mode is off, and 30 fully dated rows gives
            // (30, 0) and it is on. An empty table fails the first test because its count is 0.
            val cursor = getDatabase().rawQuery("SELECT COUNT(*), SUM(date IS NULL) FROM deliv_content;", null)
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0) > 0 && cursor.getInt(1) == 0
            }
            cursor.close()
        }
        catch(e: Exception) {

        }
        return result
    }

    /**
     * False when nothing has been stored yet (-1 is the default read) or when the stored version
     * is below dbVersion. For example, stored 3 and configured 4 gives false, so
     * openOrCopyDatabase copies the assets again.
     */
    fun isVersionCurrent(): Boolean
    {
        CLog.d("version : $dbVersion")

        val currentVersion = Prefs.getInt("DELIV_DB_VERSION", -1)
        Prefs.getString("DELIV_DB", null)

        if (currentVersion == -1)
            return false

        return currentVersion >= dbVersion

    }

    /**
     * The target path is the app's data directory plus databases/ plus DELI_PATH. The asset copy
     * runs only when isVersionCurrent is false, and the open step after it runs in every case.
     */
    fun openOrCopyDatabase() {

        val packageInfoDir = AppContext.context.getApplicationInfo().dataDir
        val dbDir =  "$packageInfoDir/databases/${ScreenNavigator.constants.DELI_PATH}"

        if (!isVersionCurrent())
        {
            CLog.d("DEVLOG", "DB_PATH :: $dbDir")

            // Replace the local copy with the database bundled in the assets
            try {
                val assets: AssetManager = AppContext.context.getAssets()
                val dbPath = dbDir
                val dbFile: File = File(dbPath)

                // Removes any older copy before the bundled file is streamed in its place.
                dbFile.delete()
                // The databases folder may not exist yet on a first run, and FileOutputStream
                // cannot create missing parent folders.
                dbFile.parentFile?.mkdirs()
                val inputStream = assets.open("databases/${ScreenNavigator.constants.DELI_PATH}")
                this.copyStream(inputStream, FileOutputStream(dbFile))

                // Both preferences are written only after copyStream returns. A failed copy
                // therefore leaves the old version stored, and the next call tries the copy again.
                Prefs.putString("DELIV_DB", ScreenNavigator.constants.DELI_PATH)
                Prefs.putInt("DELIV_DB_VERSION", dbVersion)

            } catch (e: Exception) {
                // The failure is only printed. Opening still goes ahead below, against whatever
                // file is at the path.
                e.printStackTrace()
            }
        }

        val dbPassword = ScreenNavigator.constants.dbKey
        val dbPath = File(dbDir)

        CLog.d("DEVLOG_DELI", "EXIST :: ${dbPath.exists()}")

        // Opens the file with the configured key, or creates a new empty database at the path when
        // no file exists.
        val localDb = SQLiteDatabase.openOrCreateDatabase(dbPath, dbPassword, null, null, null)
        this.setDatabase(localDb)
    }
    /**
     * Returns every deliv_category row with an extra item_count column that counts its
     * deliv_content rows through a correlated subquery.
     */
    @Synchronized
    fun getCategoryCounts(): ArrayList<Hashtable<String, String>> {
        val dbInstance =  getDatabase()
        val cursor = dbInstance.rawQuery("SELECT \n(SELECT COUNT(*) FROM deliv_content c1 WHERE c1.category_code=c2.category_code) as item_count,\n* \nFROM deliv_category c2;", null)

        return cursorToRows(cursor)
    }

    /**
     * Walks every row of the cursor and keeps only non-blank string values, so a column that is
     * null or blank is missing from that row's map. A column that getString cannot read is printed
     * and skipped without dropping the row. An empty cursor gives an empty list, and the cursor is
     * always closed here, so callers must not reuse it.
     */
    fun cursorToRows(cursor: Cursor): ArrayList<Hashtable<String, String>> {
        val returnList : ArrayList<Hashtable<String, String>> = ArrayList<Hashtable<String, String>>()

        if (cursor.moveToFirst()) {
            do {
                var row = Hashtable<String, String>()
                for (col in cursor.getColumnNames()) {
                    try {
                        val index = cursor.getColumnIndex(col)
                        if (index >= 0)
                        {
                            val value = cursor.getString(index)

                            if ((value != null) && (!value.isBlank())) {
                                row.put(col, value.toString())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                returnList.add(row)
            } while (cursor.moveToNext())
        }

        cursor.close()
        return returnList
    }

    /**
     * Reads only the first row. On an empty cursor moveToFirst fails, each getString throws and is
     * caught, and the result is an empty map rather than null. The cursor is closed before
     * returning.
     */
    fun cursorToRow(cursor: Cursor): Hashtable<String, String> {
        cursor.moveToFirst()
        var row = Hashtable<String, String>()
        for (col in cursor.getColumnNames()) {
            try {
                val index = cursor.getColumnIndex(col)
                if (index >= 0)
                {
                    val value = cursor.getString(index)

                    if ((value != null) && (!value.isBlank())) {
                        row.put(col, value.toString())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        cursor.close()
        return row
    }


    /**
     * Returns the category's non-blank columns, or an empty map when the code matches no row; only
     * the first row is read. When the query itself fails, the database is reopened and this call
     * still returns the empty map.
     */
    @Synchronized
    fun getCategory(categoryCode: Int): Hashtable<String, String>? {
        var returnValue = Hashtable<String, String>()
        val db = getDatabase()

        val selectQuery = "SELECT * FROM deliv_category c2 WHERE category_code=" + categoryCode+ ";"

        try {
            val cursor = db.rawQuery(selectQuery, null)

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    for (col in cursor!!.getColumnNames()) {
                        try {
                            val index = cursor.getColumnIndex(col)
                            if (index >= 0)
                            {
                                val value = cursor.getString(index)

                                if ((value != null) && (!value.isBlank())) {
                                    returnValue[col] = value.toString()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Reset the stored version so the database is copied again from the assets
            e.printStackTrace()
            Prefs.putInt("DELIV_DB_VERSION", -1)
            // Because the version was just set to -1, this copies the bundled file again and
            // replaces db with a freshly opened handle.
            openOrCopyDatabase()
        }

        return returnValue
    }


    /**
     * The code is passed as a bound argument. Returns the icon column of the first matching row,
     * or null when no category has that code.
     */
    @Synchronized
    fun getCategoryIcon (categoryCode: String): String? {
        var iconBase64: String? = null

        val db = getDatabase()
        val selectQuery = "SELECT icon FROM deliv_category WHERE category_code=?"

        val cursor = db.rawQuery(selectQuery, arrayOf(categoryCode))

        if (cursor != null) {
            cursor.moveToFirst()
        }

        if ((cursor != null) && (cursor.getCount() > 0))
        {
            iconBase64 = cursor.getString(0)
        }
        return iconBase64
    }

    /**
     * Builds rows the same way cursorToRows does, but also logs every column value. A query
     * failure is caught, so the result is whatever rows were collected, which is an empty list
     * when the query fails at once.
     */
    fun getAllCategories(): ArrayList<Hashtable<String, String>> {
        val returnValue = ArrayList<Hashtable<String, String>>()

        try {
            val db = getDatabase()
            val selectQuery = "SELECT * FROM deliv_category"


            var cursor = db.rawQuery(selectQuery, null)

            if (cursor != null && cursor.moveToFirst()) {

                do {
                    var row = Hashtable<String, String>()

                    for (col in cursor.getColumnNames()) {
                        try {
                            val index = cursor.getColumnIndex(col)
                            if (index >= 0) {
                                val value = cursor.getString(index)

                                CLog.d("DEVLOG_DELI", "$col :: $value")

                                if ((value != null) && (!value.isBlank())) {
                                    row.put(col, value.toString())
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    returnValue.add(row)
                } while (cursor.moveToNext())
            }

            cursor?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return returnValue
    }

    /**
     * Returns the first content row of the category whose date column equals the day's MM-dd text,
     * joined with its category, unit and subject. No match gives an empty map (through
     * cursorToRow); an exception gives null.
     */
    @Synchronized
    fun getContentByDate(categoryCode: Int, date: Date): Hashtable<String, String>? {
        var dateFormat = SimpleDateFormat("MM-dd")
        var ret: Hashtable<String, String>? = null

        // SimpleDateFormat with MM-dd gives a two-digit month, a dash and a two-digit day, the
        // same text stored in deliv_content.date.
        val stringDate = dateFormat.format(date)

        try {


            val db = getDatabase()

            // This joined query shape is shared by the content lookups below. Besides the c1
            // columns, item_count counts the category's contents and item_count_unit counts the
            // unit's contents. The category, unit and subject columns are renamed so they do not
            // clash, and the unit's index column is quoted. Through the INNER JOINs, a content row
            // whose category, unit or subject row is missing is never returned.
            val selectQuery = "SELECT \n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                    "c2.type as ui_type,\n" +
                    "s1.subject_code as subject_code,\n" +
                    "s1.subject_name as subject_name,\n" +
                    "c2.category_index as category_index,\n" +
                    "c2.category_name as category_name,\n" +
                    "u1.'index' as unit_index,\n" +
                    "u1.unit_name as unit_name,\n" +
                    "u1.is_show as unit_is_show,\n" +
                    "c1.* \n" +
                    "FROM deliv_content c1 \n" +
                    "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                    "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                    "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                    "WHERE c1.date='" + stringDate + "' AND c1.category_code=" + categoryCode + " \n" +
                    "ORDER BY c1.content_index;"

            CLog.d("Query : $selectQuery")

            val cursor = db.rawQuery(selectQuery, null);

            return cursorToRow (cursor)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ret;
    }

    /**
     * Returns the content with the lowest content_index in the category, or null when the category
     * has no joined content. %s is replaced by the code through String.format.
     */
    fun getFirstContentInCategory(categoryCode: Int): Hashtable<String, String>? {
        val db = getDatabase()

        val selectQuery = "SELECT \n" +
                "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                "c2.type as ui_type,\n" +
                "s1.subject_code as subject_code,\n" +
                "s1.subject_name as subject_name,\n" +
                "c2.category_index as category_index,\n" +
                "c2.category_name as category_name,\n" +
                "u1.'index' as unit_index,\n" +
                "u1.is_show as unit_is_show,\n" +
                "u1.unit_name as unit_name,\n" +
                "c1.* \n" +
                "FROM deliv_content c1 \n" +
                "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                "WHERE c1.category_code=%s \n" +
                "ORDER BY c1.content_index \n" +
                "LIMIT 1;"
        val realQuery : String = String.format(selectQuery, categoryCode.toString())
        CLog.d("Query : $realQuery")
        val cursor = db.rawQuery(realQuery, null);

        // Empty results are caught here so that a missing row gives null; cursorToRow alone would
        // give an empty map.
        if ((cursor == null) || (cursor.getCount() == 0))
        {
            return null
        }

        return cursorToRow (cursor)
    }

    /**
     * Same as getFirstContentInCategory, but filtered by unit: the lowest content_index in the
     * unit, or null when there is none.
     */
    fun getFirstContentInUnit(unitCode: Int): Hashtable<String, String>? {
        var ret: Hashtable<String, String>? = null

        val db = getDatabase()
        if (db != null) {
            val selectQuery =
                "SELECT \n" +
                        "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                        "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                        "c2.type as ui_type,\n" +
                        "s1.subject_code as subject_code,\n" +
                        "s1.subject_name as subject_name,\n" +
                        "c2.category_index as category_index,\n" +
                        "c2.category_name as category_name,\n" +
                        "u1.'index' as unit_index,\n" +
                        "u1.is_show as unit_is_show,\n" +
                        "u1.unit_name as unit_name,\n" +
                        "c1.* \n" +
                        "FROM deliv_content c1 \n" +
                        "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                        "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                        "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                        "WHERE u1.unit_code=%s \n" +
                        "ORDER BY c1.content_index \n" +
                        "LIMIT 1;"

            val realQuery: String =
                String.format(selectQuery, unitCode.toString(), unitCode.toString())
            val cursor = db.rawQuery(realQuery, null);

            if ((cursor != null) && (cursor.getCount() != 0)) {
                ret = cursorToRow(cursor)
            }
        }

        return ret
    }


    /**
     * Returns only enabled units of the category, each with unit_count, the number of
     * deliv_content rows in that unit.
     */
    @Synchronized
    fun getUnitsInCategory(categoryCode: Int): ArrayList<Hashtable<String, String>> {

        val db = getDatabase()
        val selectQuery = "SELECT \n" +
                " (SELECT COUNT(*) FROM deliv_content c1 WHERE c1.unit_code=u1.unit_code) as unit_count, u1.*\n" +
                " FROM deliv_unit u1 WHERE u1.enable=1 AND u1.category_code=%s;"
        val realQuery : String = String.format(selectQuery, categoryCode.toString())
        val cursor = db.rawQuery(realQuery, null );

        return cursorToRows(cursor)

    }

    /**
     * Returns only enabled subjects, each with item_count, the number of contents in all of the
     * subject's categories.
     */
    @Synchronized
    fun getSubjects(): ArrayList<Hashtable<String, String>> {
        val dbInstance =  getDatabase()
        val cursor = dbInstance.rawQuery("SELECT \n" +
                "(SELECT COUNT(*) FROM deliv_content c1 INNER JOIN deliv_category c2 ON c1.category_code=c2.category_code WHERE c2.subject_code=s1.subject_code) as item_count,\n" +
                "* \n" +
                "FROM deliv_subject s1 WHERE s1.enable=1;", null)

        return cursorToRows(cursor)
    }


    /**
     * The subquery finds the largest enabled content_index below currentIndex in the category. The
     * outer query then also requires that row's unit and subject to be enabled, so a disabled unit
     * or subject gives null rather than moving further back. With enabled indexes 1, 2 and 5:
     * current 5 gives the row at 2, and current 1 makes the subquery NULL, so no row matches and
     * the result is null.
     */
    fun getPreviousContent(categoryCode: Int, currentIndex: Int): Hashtable<String, String>? {
        val db = getDatabase()
        var ret: Hashtable<String, String>? = null;

        if (db != null) {
            // Previous enabled content by content_index within the category
            var selectQuery : String = "SELECT\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                    "c2.type as ui_type,\n" +
                    "s1.subject_code as subject_code,\n" +
                    "s1.subject_name as subject_name,\n" +
                    "c2.category_index as category_index,\n" +
                    "c2.category_name as category_name,\n" +
                    "u1.`index` as unit_index,\n" +
                    "u1.is_show as unit_is_show,\n" +
                    "u1.unit_name as unit_name,\n" +
                    "c1.*\n" +
                    "FROM deliv_content c1\n" +
                    "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code\n" +
                    "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code\n" +
                    "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code\n" +
                    "WHERE c1.category_code=?\n" +
                    "AND u1.enable=1\n" +
                    "AND c1.enable=1\n" +
                    "AND s1.enable=1\n" +
                    "AND c1.content_index=\n" +
                    "(SELECT MAX(c4.content_index) as next_item FROM deliv_content c4 WHERE c4.content_index<? AND c4.category_code=? AND c4.enable=1);"

            // Arguments fill the three ? slots in order: category, current index, then category
            // again for the subquery.
            val cursor = db.rawQuery(
                selectQuery, arrayOf(categoryCode.toString(), currentIndex.toString(), categoryCode.toString())
            );

            // Null when no earlier item exists; cursorToRow alone would give an empty map.
            if ((cursor != null) && (cursor!!.getCount() != 0)) {
                ret = cursorToRow(cursor)
            }
        }

        return ret
    }

    /**
     * Mirror of getPreviousContent, using MIN over indexes above currentIndex. With enabled
     * indexes 1, 2 and 5: current 2 gives the row at 5, and current 5 gives null. The same enabled
     * checks apply to the unit and subject of the found row.
     */
    fun getNextContent(categoryCode: Int, currentIndex: Int): Hashtable<String, String>? {
        val db = getDatabase()
        var ret: Hashtable<String, String>? = null;

        if (db != null) {
            // Next enabled content by content_index within the category
            var selectQuery = "SELECT \n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                    "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                    "c2.type as ui_type,\n" +
                    "s1.subject_code as subject_code,\n" +
                    "s1.subject_name as subject_name,\n" +
                    "c2.category_index as category_index,\n" +
                    "c2.category_name as category_name,\n" +
                    "u1.'index' as unit_index,\n" +
                    "u1.unit_name as unit_name,\n" +
                    "u1.is_show as unit_is_show,\n" +
                    "c1.* \n" +
                    "FROM deliv_content c1 \n" +
                    "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                    "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                    "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                    "WHERE c1.category_code=? \n" +
                    "AND u1.enable=1 \n" +
                    "AND c1.enable=1 \n" +
                    "AND s1.enable=1 \n" +
                    "AND c1.content_index=\n" +
                    "(SELECT MIN(c4.content_index) as next_item FROM deliv_content c4 WHERE c4.content_index>? AND c4.category_code=? AND c4.enable=1);"

            val cursor = db.rawQuery(
                selectQuery,
                arrayOf(categoryCode.toString(), currentIndex.toString(), categoryCode.toString())
            );

            if ((cursor != null) && (cursor!!.getCount() != 0)) {
                ret = cursorToRow(cursor)
            }
        }

        return ret
    }

    /**
     * PREV_ITEM is read with -1 as the default, so when nothing is stored no real item is
     * excluded. When no row qualifies, moveToFirst fails, the first getInt throws, and the catch
     * makes the result null. Nullable columns (content, img and button) are checked with isNull so
     * they become Kotlin nulls.
     */
    fun getRandomPopupPush(): PopupPush? {
        try {
            // Random enabled popup other than the previously shown item
            val selectQuery = "SELECT * FROM POPUP_PUSH WHERE enable=1 AND item_id != " + Prefs.getInt("PREV_ITEM", -1) +
                    " ORDER BY RANDOM() LIMIT 1;"
            CLog.w("query : $selectQuery")
            val cursor = getDatabase().rawQuery(selectQuery, null)
            if (cursor != null) {
                cursor.moveToFirst()
                val itemId = cursor.getInt(cursor.getColumnIndex("item_id"))
                val contentIndex = cursor.getColumnIndex("content")
                val content = if (cursor.isNull(contentIndex)) null else cursor.getString(contentIndex)
                val itemVer = cursor.getInt(cursor.getColumnIndex("item_ver"))
                val enabled = cursor.getInt(cursor.getColumnIndex("enable")) == 1
                val imgIndex = cursor.getColumnIndex("img")
                val img = if (cursor.isNull(imgIndex)) null else cursor.getString(imgIndex)
                val buttonIndex = cursor.getColumnIndex("button")
                val button = if (cursor.isNull(buttonIndex)) null else cursor.getString(buttonIndex)
                return PopupPush(itemId, content, itemVer, enabled, img, button)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream, then flushes and closes
     * both streams, so callers must not use either stream afterwards.
     */
    @Throws(IOException::class)
    fun copyStream(ins: InputStream, outs: OutputStream) {
        val buffer: ByteArray = ByteArray(1024)
        var bytesRead = ins.read(buffer)
        while (bytesRead > 0) {
            outs.write(buffer, 0, bytesRead)
            bytesRead = ins.read(buffer)
        }

        outs.flush()
        outs.close()
        ins.close()
    }

    /**
     * Gives the 1-based position of contentId among the unit's contents, ordered by content_index.
     * For a unit with indexes 10, 20 and 30, the id at index 20 gives 2. A null argument gives
     * null. An id that is not in the unit leaves the cursor empty, getInt throws, and the catch
     * makes the result null. Only column 0 is read; cnt is computed but not returned.
     */
    @Synchronized
    fun getRowNumber(unitCode:Int?,contentId: Int?): Int? {
        var rowNo:Int?=null
        if (contentId != null && unitCode != null) {
            val db: SQLiteDatabase = getDatabase()

            try {
                val selectQuery =
                    "SELECT * FROM (SELECT ROW_NUMBER() OVER (ORDER BY  content_index) as rowNo, (SELECT COUNT(*) FROM deliv_content d2 WHERE unit_code=%s) as cnt, *  FROM deliv_content d1 WHERE unit_code=%s ORDER BY content_index) t1 WHERE t1.'ID'=%s;"
                val query = String.format(
                    selectQuery,
                    unitCode.toString(),
                    unitCode.toString(),
                    contentId.toString()
                )
                CLog.e("query : $query")

                val cursor = db.rawQuery(query, null);
                cursor.moveToFirst()

                rowNo = cursor.getInt(0)

                cursor.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return rowNo;
    }

    /**
     * Returns the joined row for one content id, or an empty map when the id is unknown (through
     * cursorToRow).
     */
    @Synchronized
    fun getContentById(id: Int): Hashtable<String, String> {
        val db =  getDatabase()

        val selectQuery  =
       "SELECT \n(SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,\n" +
                "(SELECT COUNT(*) FROM deliv_content c3 WHERE c3.unit_code=c1.unit_code) as item_count_unit,\n" +
                "c2.type as ui_type,\n" +
                "s1.subject_code as subject_code,\n" +
                "s1.subject_name as subject_name,\n" +
                "c2.category_index as category_index,\n" +
                "c2.category_name as category_name,\n" +
                "u1.'index' as unit_index,\n" +
                "u1.unit_name as unit_name,\n" +
                "u1.is_show as unit_is_show,\n" +
                "c1.* \n" +
                "FROM deliv_content c1 \n" +
                "INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code \n" +
                "INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code \n" +
                "INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code \n" +
                "WHERE c1.id=%s \n" +
                "ORDER BY c1.content_index;"
        val realQuery: String = String.format(selectQuery, id.toString())
        CLog.d("Query : $realQuery")


        val cursor = db.rawQuery(realQuery, null)

        return cursorToRow (cursor)
    }

    companion object {

        /**
         * Holds the single instance that getOrCreate returns.
         */
        var instance: AppInstance?=null

        /**
         * True when a database file name is configured; openOrCopyDatabase builds both the asset
         * path and the local path from this name.
         */
        fun isConfigured() : Boolean
        {
            return ScreenNavigator.constants.DELI_PATH != null
        }

        /**
         * The first call builds the instance. The constructor's init runs the asset copy and the
         * database open on the calling thread.
         */
        fun getOrCreate(): AppInstance
        {
            if (instance == null)
            {
                instance = AppInstance();
            }
            return instance!!
        }

        /** Help text the overlay popup shows when no review item is due: the shipped default from the string resources. */
        val helpOverlay = java.util.concurrent.atomic.AtomicReference<HelpOverlay?>(AppContext.getAppContext().run {
            // Evaluated once, when the companion is first used, from the application context's
            // string resources. Being in an AtomicReference, it can be replaced with set and read
            // with get from any thread.
            HelpOverlay(getString(R.string.overlay_help_content), getString(R.string.overlay_help_action))
        })

        /**
         * Whether the delivery settings dialog lists a row per delivery category, grouped by
         * subject: off, because a row's switch and picked time are stored where
         * DataManager.getDueDeliveryItems does not read them (it reads deliv_category's enable and
         * default_time).
         */
        fun isDynamicSettingEnabled() = false
    }

    /**
     * The help overlay's body text and its action label.
     */
    class HelpOverlay(val content: String, val actionText: String)

    /**
     * Kotlin runs property initializers and init in declaration order, so dbVersion and the paths
     * are already set here.
     */
    init
    {
        // SQLCipher's native libraries must be loaded before any open call, so this line has to
        // stay ahead of openOrCopyDatabase.
        SQLiteDatabase.loadLibs(AppContext.context);
        openOrCopyDatabase();

    }
}
