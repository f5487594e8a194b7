/*
 * Keeps one row per item per date review in the review table, holding watch and bookmark flags.
 * date_id holds the _id of a date_review row, which DateReviewDao.updateDateReview deletes by.
 * getOrCreateItem finds or inserts the row for a dateId and itemId pair, and updateItem writes
 * flags back matched on that same pair. getItemIds lists the watched item ids for one date id, and
 * clearWatch resets the flags of every row for it. Item is the Parcelable row value, written to a
 * Parcel and read back in a fixed field order.
 */
package lib.wordbit.data.user

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Parcel
import android.os.Parcelable
import lib.page.core.util.CLog
import java.util.Locale

private const val TABLE_NAME = "review"

class ReviewItem(private val helper: UserDbHelper) {
    /**
     * New rows always start with iswatch and isbookmark at 0.
     */
    @Synchronized
    fun insertReview(dateId: Int, itemId: Int): Long {
        val db = helper.writableDatabase
        return db.insert(TABLE_NAME, null, ContentValues().apply {
            put(ReviewColumns.dateIdColumn, dateId)
            put(ReviewColumns.itemIdColumn, itemId)
            put(ReviewColumns.isWatchColumn, 0)
            put(ReviewColumns.isBookmarkColumn, 0)
        })
    }

    /**
     * Runs on the database given by the caller and logs the creation at error level.
     */
    @Synchronized
    fun createTable(db: SQLiteDatabase) {
        val createReviewTableQuery = "CREATE TABLE $TABLE_NAME ( " +
                "${ReviewColumns.idColumn} INTEGER PRIMARY KEY AUTOINCREMENT," +
                "${ReviewColumns.itemIdColumn} INTEGER," +
                "${ReviewColumns.dateIdColumn} INTEGER, " +
                "${ReviewColumns.isWatchColumn} INTEGER, " +
                "${ReviewColumns.isBookmarkColumn} INTEGER " +
                ");"
        db.execSQL(createReviewTableQuery)
        CLog.e("createReviewTable")
    }

    @Synchronized
    fun getOrCreateItem(dateId: Int, itemId: Int): Item {
        val db = helper.readableDatabase
        // Both ids are formatted into the SQL as decimal integers, with Locale.US keeping the
        // digits ASCII.
        val itemCursor = db.rawQuery(
            String.format(
                Locale.US,
                "select * from %s where date_id = %d and item_id = %d",
                TABLE_NAME,
                dateId,
                itemId
            ), null
        )
        // moveToFirst is false on an empty result, which sends control to the insert branch. When
        // duplicate rows exist, only the first is read.
        if (itemCursor.moveToFirst()) {
            val item = Item(
                itemCursor.getInt(itemCursor.getColumnIndexOrThrow(ReviewColumns.idColumn)),
                itemCursor.getInt(itemCursor.getColumnIndexOrThrow(ReviewColumns.itemIdColumn)),
                itemCursor.getInt(itemCursor.getColumnIndexOrThrow(ReviewColumns.dateIdColumn)),
                itemCursor.getInt(itemCursor.getColumnIndexOrThrow(ReviewColumns.isWatchColumn)),
                itemCursor.getInt(itemCursor.getColumnIndexOrThrow(ReviewColumns.isBookmarkColumn))
            )
            itemCursor.close()
            return item
        } else {
            itemCursor.close()
            // The returned Item carries the same zero flags the insert wrote, so it matches the
            // stored row without a second query. A failed insert gives _id -1.
            val id = insertReview(dateId, itemId)
            return Item(id.toInt(), itemId, dateId, 0, 0)
        }
    }

    @Synchronized
    fun getItemIds(dateId: Int): List<Int> {
        val ids = ArrayList<Int>()
        val db = helper.readableDatabase
        val cursor =
            db.rawQuery(
                "select ${ReviewColumns.itemIdColumn} from $TABLE_NAME " +
                        "where ${ReviewColumns.dateIdColumn} = $dateId and ${ReviewColumns.isWatchColumn} = 1",
                null
            )
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(0))
        }
        cursor.close()
        return ids
    }


    /**
     * _id is ignored. Every row with this itemId and dateId receives both flags.
     */
    fun updateItem(item: Item) {
        val db = helper.writableDatabase
        db.update(TABLE_NAME, ContentValues().apply {
            put(ReviewColumns.isBookmarkColumn, item.isBookmark)
            put(ReviewColumns.isWatchColumn, item.isWatch)
        }, "${ReviewColumns.itemIdColumn} = ? " +
                "and ${ReviewColumns.dateIdColumn} = ?", arrayOf(
            item.itemId.toString(),
            item.dateId.toString(),
        ))
    }

    /**
     * Sets both flags to 0 on all rows of the date id while keeping the rows themselves.
     */
    fun clearWatch(dateId: Int) {
        CLog.w("신규아이템 :: clearWatch $dateId")
        val db = helper.writableDatabase
        db.update(TABLE_NAME, ContentValues().apply {
            put(ReviewColumns.isBookmarkColumn, 0)
            put(ReviewColumns.isWatchColumn, 0)
        }, "${ReviewColumns.dateIdColumn} = ?", arrayOf(dateId.toString()))
    }


    interface ReviewColumns {
        companion object {
            val idColumn = "_id"
            val itemIdColumn = "item_id"
            val dateIdColumn = "date_id"
            val isWatchColumn = "iswatch"
            val isBookmarkColumn = "isbookmark"
        }
    }

    /**
     * dateId is a val, so an item cannot be moved to another date review. The other fields are
     * mutable.
     */
    class Item @JvmOverloads constructor(
        var _id: Int = 0,
        var itemId: Int = 0,
        val dateId: Int = 0,
        var isWatch: Int = 0,
        var isBookmark: Int = 0,
    ) : Parcelable {
        /**
         * Reads the five ints in exactly the order writeToParcel writes them. Changing one order
         * without the other would shift every field.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        ) {
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (_id != other._id) return false
            if (itemId != other.itemId) return false
            if (dateId != other.dateId) return false
            if (isWatch != other.isWatch) return false
            if (isBookmark != other.isBookmark) return false

            return true
        }

        override fun hashCode(): Int {
            var result = _id
            result = 31 * result + itemId
            result = 31 * result + dateId
            result = 31 * result + isWatch
            result = 31 * result + isBookmark
            return result
        }

        override fun toString(): String {
            return "Item(_id=$_id, itemId=$itemId, dateId=$dateId, isWatch=$isWatch, isBookmark=$isBookmark)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(_id)
            parcel.writeInt(itemId)
            parcel.writeInt(dateId)
            parcel.writeInt(isWatch)
            parcel.writeInt(isBookmark)
        }

        /**
         * Parcelable needs this CREATOR to rebuild items. newArray returns an array of nulls of
         * the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
