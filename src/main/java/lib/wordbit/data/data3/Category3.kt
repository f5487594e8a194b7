/*
 * Holds one category row (id, title, position, count, type and a default flag) and builds it from
 * a database cursor, a Parcel or just an id. Every secondary constructor first delegates to the
 * no-argument one, so any field a source does not supply keeps its zero or empty default. The
 * Parcel constructor and writeToParcel must keep the same six-field order, because a Parcel is
 * read back purely by position.
 */
package lib.wordbit.data.data3

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog

class Category3: Parcelable {
    val idColumn = "category_id"
    val titleColumn  = "category_title"
    val posColumn = "category_pos"
    val countColumn = "category_count"
    val typeColumn = "category_type"
    val defaultColumn = "category_default"

    var categoryId: Int
    var title: String
    var position: Int
    var count: Int
    var type: Int
    val displayType get() = type
    var isDefault: Int

    // publiic interfaces:
    constructor() {
        title = ""
        categoryId = 0
        position = 0
        count = 0
        type = 0
        isDefault = 0
    }

    constructor(cursor: Cursor) : this() {
        // Any exception from a read ends the fill and writes only a log line. Fields set before
        // the failure keep their values, and the rest keep their defaults.
        try {
            categoryId= cursor.getInt(cursor.getColumnIndex(idColumn))
            try {
                title = cursor.getString(cursor.getColumnIndex(titleColumn))
            } catch (e: NullPointerException) {
                // Reached when getString yields null, which fails the assignment to the non-null
                // title. The column is then read as an integer and turned into text.
                title = cursor.getInt(cursor.getColumnIndex(titleColumn)).toString()
            }
            position = cursor.getInt(cursor.getColumnIndex(posColumn))
            count = cursor.getInt(cursor.getColumnIndex(countColumn))
            // With the flag set, type and isDefault are not read and stay 0.
            if (!ScreenNavigator.constants.skipCategoryTypeColumns) {
                type = cursor.getInt(cursor.getColumnIndex(typeColumn))
                isDefault = cursor.getInt(cursor.getColumnIndex(defaultColumn))
            }
        } catch (e: Exception) { CLog.d("This cursor has not Category info.") }
    }

    constructor(p: Parcel) : this() {
        categoryId= p.readInt()
        // A null string in the Parcel becomes an empty title.
        title = p.readString() ?: ""
        position= p.readInt()
        count = p.readInt()
        type = p.readInt()
        isDefault = p.readInt()
    }

    constructor(c_id: Int) : this() {
        categoryId = c_id
    }

    //parcelable interfaces.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryId)
        dest.writeString(title)
        dest.writeInt(position)
        dest.writeInt(count)
        dest.writeInt(type)
        dest.writeInt(isDefault)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category3> = Category3Creator()

        class Category3Creator : Parcelable.Creator<Category3> {
            override fun createFromParcel(parcel: Parcel): Category3 {
                return Category3(parcel)
            }

            override fun newArray(size: Int): Array<Category3?> {
                return arrayOfNulls(size)
            }
        }
    }

}
