/*
 * Keeps one row per date and review type in the date_review table, reached through a UserDbHelper.
 * createTable builds the table on a database the caller passes in. getOrCreateDateReview looks up
 * the row for a date and type, and when none exists it inserts a default DateReviewItem and
 * returns it with the new row id. updateDateReview writes every field back by _id, and for
 * TYPE_FIFTH it first clears that row's entries in the review table. DateReviewColumns supplies
 * the column names that every query here shares.
 */
package lib.wordbit.data.user

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val TABLE_NAME = "date_review"

class DateReviewDao(private val helper: UserDbHelper) {
    companion object COMPANION {

        @JvmStatic
        val typeNone = TYPE_NONE

        @JvmStatic
        val typeFirst = TYPE_FIRST

        @JvmStatic
        val typeSecond = TYPE_SECOND

        @JvmStatic
        val typeThird = TYPE_THIRD

        @JvmStatic
        val typeFourth = TYPE_FOURTH

        @JvmStatic
        val typeFifth = TYPE_FIFTH

        @JvmStatic
        val typeSixth = TYPE_SIXTH

        /**
         * These are the values stored in the type column and matched by getOrCreateDateReview.
         */
        const val TYPE_NONE = 0
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
        const val TYPE_THIRD = 3
        const val TYPE_FOURTH = 4
        const val TYPE_FIFTH = 5
        const val TYPE_SIXTH = 6

        /** The type the automatic interval review opens with (ReviewActivity loads its interval list for it). */
        @JvmStatic
        fun getDefaultType() = TYPE_FIFTH
    }


    /**
     * SQLiteDatabase.insert returns the new row id, or -1 on failure. _id is not put, so
     * AUTOINCREMENT assigns it.
     */
    @Synchronized
    fun insertDateReview(item: DateReviewItem): Long {
        val db = helper.writableDatabase
        return db.insert(TABLE_NAME, null, ContentValues().apply {
            put(DateReviewColumns.dateColumn, item.date)
            put(DateReviewColumns.typeColumn, item.type)
            put(DateReviewColumns.isCompleteColumn, item.isComplete)
            put(DateReviewColumns.circleCountColumn, item.sessionCnt)
        })
    }

    /**
     * Works on the database it is given rather than opening one through the helper. The column
     * defaults only apply to inserts that omit those columns, since insertDateReview always writes
     * them.
     */
    @Synchronized
    fun createTable(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_NAME ( " +
                    "${DateReviewColumns.idColumn} INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "${DateReviewColumns.dateColumn} TEXT, " +
                    "${DateReviewColumns.typeColumn} INTEGER, " +
                    "${DateReviewColumns.isCompleteColumn} INTEGER DEFAULT 0, " +
                    "${DateReviewColumns.circleCountColumn} INTEGER DEFAULT 0 " +
                    ");"
        )
    }

    @Synchronized
    fun getOrCreateDateReview(date: String, type: Int): DateReviewItem {
        val db = helper.readableDatabase
        // The date is bound as an argument, while the type is formatted into the SQL as a decimal
        // integer; Locale.US keeps its digits ASCII.
        val cursor = db.rawQuery(
            String.format(
                Locale.US,
                "SELECT * FROM %s WHERE date = ? and type = %d",
                TABLE_NAME,
                type
            ), arrayOf(date)
        )
        // If several rows share the date and type, only the first one the cursor returns is used.
        if (cursor.count > 0) {
            cursor.moveToFirst()

            val item = DateReviewItem(
                cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewColumns.idColumn)),
                cursor.getString(cursor.getColumnIndexOrThrow(DateReviewColumns.dateColumn)),
                cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewColumns.typeColumn)),
                cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewColumns.isCompleteColumn)),
                cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewColumns.circleCountColumn))
            )
            cursor.close()
            return item
        }
        cursor.close()
        // A new item takes its defaults, so isComplete is 0 and sessionCnt is 1. insertDateReview
        // is also @Synchronized on this object, and the lock is re-entrant, so calling it here
        // does not block.
        val item = DateReviewItem(date = date, type = type)
        val id = insertDateReview(item)
        // A failed insert leaves the id at -1.
        item.id = id.toInt()
        return item
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    @Synchronized
    fun queryAll(db: SQLiteDatabase): Cursor {
        val cursor =
            db.rawQuery(
                String.format(Locale.US, "SELECT * FROM %s", TABLE_NAME),
                null
            )
        return cursor
    }

    /**
     * Rows are matched by _id, so the item needs an id, such as the one getOrCreateDateReview
     * assigns.
     */
    fun updateDateReview(item: DateReviewItem) {
        val db = helper.writableDatabase
        // After this delete, ReviewItem.getOrCreateItem recreates rows for this date id on demand,
        // with both flags back at 0.
        if (item.type == typeFifth) {
            // drop the review rows that belong to this date review
            db.delete(
                "review",
                ReviewItem.ReviewColumns.dateIdColumn + " = ?",
                arrayOf(item.id.toString())
            )
        }
        db.update(
            TABLE_NAME,
            ContentValues().apply {
                put(DateReviewColumns.dateColumn, item.date)
                put(DateReviewColumns.typeColumn, item.type)
                put(DateReviewColumns.isCompleteColumn, item.isComplete)
                put(DateReviewColumns.circleCountColumn, item.sessionCnt)

            }, "_id = ?", arrayOf("${item.id}")
        )
    }


    /**
     * Pairs a date review row with its per-item review rows. toString labels it ReviewData.
     */
    data class DateReviewData(
        var item: DateReviewItem,
        var reviews: List<ReviewItem.Item>
    ) {
        override fun toString(): String {
            return "ReviewData(item=$item, reviews=$reviews)"
        }
    }


    interface DateReviewColumns {
        companion object INSTANCE {
            val idColumn = "_id"
            val dateColumn = "date"
            val typeColumn = "type"
            val isCompleteColumn = "is_complete"
            val circleCountColumn = "circle_count"
        }
    }

    /**
     * Mutable row value. The default date is today formatted as yyyyMMdd, the same text that
     * getOrCreateDateReview matches in the date column.
     */
    class DateReviewItem @JvmOverloads constructor(
        var id: Int? = null,
        var date: String = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(
            Date()
        ),
        var type: Int = TYPE_FIRST,
        var isComplete: Int = 0, // 해당 리뷰가 다 끝났는지 여부
        var sessionCnt: Int = 1 // 러닝 횟수
    ) {
        /**
         * Two items are equal only when all five fields match, including a null id.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateReviewItem) return false

            if (id != other.id) return false
            if (date != other.date) return false
            if (type != other.type) return false
            if (isComplete != other.isComplete) return false
            if (sessionCnt != other.sessionCnt) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + date.hashCode()
            result = 31 * result + type
            result = 31 * result + isComplete
            result = 31 * result + sessionCnt
            return result
        }

        override fun toString(): String {
            return "Item(id=$id, date='$date', type=$type, isComplete=$isComplete, sessionCnt=$sessionCnt)"
        }
    }
}
