/*
 * Carries one item record (ids, content, category and a data string) as an immutable value that
 * can be passed between Android components as a Parcelable. Equals, hashCode and toString cover
 * all six fields, and the parcel stores them in constructor order.
 */
package lib.wordbit.data.data3

class WItem(
    val itemId: Int,
    val content: String,
    val mimetypeId: Int,
    val categoryId: Int,
    val oldId: Int,
    val data: String
) : android.os.Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is WItem) return false
        return itemId == other.itemId && content == other.content && mimetypeId == other.mimetypeId && categoryId == other.categoryId && oldId == other.oldId && data == other.data
    }

    /**
     * Folds the fields in order and multiplies by 31 at each step, so swapping the categoryId and
     * oldId values changes the hash.
     */
    override fun hashCode(): Int {
        var result = itemId
        result = 31 * result + content.hashCode()
        result = 31 * result + mimetypeId
        result = 31 * result + categoryId
        result = 31 * result + oldId
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "WItem(itemId=$itemId, content=$content, mimetypeId=$mimetypeId, categoryId=$categoryId, oldId=$oldId, data=$data)"
    }

    /**
     * Two ints sit between the strings, so createFromParcel must read in exactly this int, string,
     * int, int, int, string order.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(itemId)
        out.writeString(content)
        out.writeInt(mimetypeId)
        out.writeInt(categoryId)
        out.writeInt(oldId)
        out.writeString(data)
    }

    class WordItemCreator : android.os.Parcelable.Creator<WItem> {
        override fun createFromParcel(parcel: android.os.Parcel): WItem {
            return WItem(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WItem?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<WItem> = WordItemCreator()
    }
}
