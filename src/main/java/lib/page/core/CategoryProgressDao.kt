/*
 * Keeps per-category progress in the user database's category_progress table: createTable defines
 * the schema and saveProgress writes one row per category. Column names come from mutable
 * companion fields that both methods read. Both methods are synchronized on the DAO instance and
 * never throw. Save failures go to Crashlytics, and creation failures are only printed.
 */
package lib.page.core

import android.database.sqlite.SQLiteDatabase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import lib.page.core.util.CLog
import lib.wordbit.data.user.UserDbHelper

class CategoryProgressDao(dbHelper: UserDbHelper) {
    lateinit var dbHelper: UserDbHelper

    init {
        this.dbHelper = dbHelper
    }

    /**
     * Because category_id is the primary key, INSERT OR REPLACE keeps one row per category: saving
     * category 3 with item 10 and later with item 12 leaves only the item-12 row. update_at
     * receives the current epoch milliseconds.
     */
    @Synchronized
    fun saveProgress(categoryId: Int, itemId: Int, content: String?, mode: String) {
        try {
            val db = dbHelper.writableDatabase
            // The text has no format specifiers, so it passes through unchanged; its five ? marks
            // are filled from the bind array in the same column order.
            val query = String.format(
                Locale.US,
                "INSERT OR REPLACE INTO category_progress (" + categoryIdColumn + ", " + itemIdColumn + ", " + contentColumn + ", " + modeColumn + ", " + updateAtColumn + ")\n" +
                        "VALUES (?, ?, ?, ?, ?);"
            )
            CLog.d("DEV_CATEGORY", "UPDATE :: \n$query")
            // Values are bound; a null content is stored as the text "null"
            db.execSQL(query, arrayOf<Any?>(categoryId, itemId, content ?: "null", mode, System.currentTimeMillis()))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    @Synchronized
    fun createTable(db: SQLiteDatabase) {
        try {
            // There is no IF NOT EXISTS, so running this when the table already exists throws, and
            // the catch below only prints it.
            db.execSQL(
                "CREATE TABLE " + "\"category_progress\" " + "(" + "\n" +
                        "\t\"" + categoryIdColumn + "\"\tINTEGER," + "\n" +
                        "\t\"" + itemIdColumn + "\"\tINTEGER," + "\n" +
                        "\t\"" + contentColumn + "\"\tTEXT," + "\n" +
                        "\t\"" + modeColumn + "\"\tTEXT," + "\n" +
                        "\t\"" + updateAtColumn + "\"\tINTEGER," + "\n" +
                        "\tPRIMARY KEY(\"" + categoryIdColumn + "\")" + "\n" +
                        ");"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * createTable and saveProgress both read these names; changing one after the table exists
     * makes writes name a column the table lacks.
     */
    companion object {
        @JvmField
        var categoryIdColumn: String = "category_id"
        @JvmField
        var itemIdColumn: String = "item_id"
        @JvmField
        var contentColumn: String = "content"
        @JvmField
        var modeColumn: String = "mode"
        @JvmField
        var updateAtColumn: String = "update_at"
    }
}
