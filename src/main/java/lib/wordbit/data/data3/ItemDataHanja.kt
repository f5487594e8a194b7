/*
 * Hanja data item that fills stroke count, readings, radical, components and related fields by
 * passing itself to a HanjaDataParser during construction, with no mime-type check. Writing to a
 * Parcel keeps only the five constructor values, and recreating through the creator runs init and
 * parses again.
 */
package lib.wordbit.data.data3

import android.os.Parcel
import android.os.Parcelable
import lib.page.core.HanjaDataParser

data class ItemDataHanja (
        private val mimetypeId: Int,
        private val iContent: String,
        private val SearchConcise: String,
        private val rawData: String,
        private var searchType: Int
): DataItemBase(mimetypeId, iContent, SearchConcise, rawData, searchType), Parcelable {

    /**
     * Any field the parser does not set keeps its default of 0, empty text or an empty list.
     */
    var strokeCount = 0; var explanation = ""; var kunYomi = ""; var onYomi = ""
    var usage = ""; var relatedWord = ""; var extra = ""; var extraText = ""; var hanjaNote = ""
    var radicalIndex = 0; var relatedNote = ""; var shape = ""; var gloss = ""; var hanjaType = ""
    var radicalName = ""; var variant = ""; var mainReading = ""; var subReading = ""
    var korSound = ""; var sinoPron = ""; var sinoMeaning = ""; var components = mutableListOf<String>()
    var componentGroups = mutableListOf<MutableList<String>>()

    /**
     * Must stay after the field declarations, since initializers run in source order and would
     * otherwise reset fields the parser has already set.
     */
    init {
        parseHanja()
    }

    fun parseHanja() {
        val ev = HanjaDataParser(itemData)
        ev.parse(this)
    }


    //parcelable interfaces:
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mimetypeId)
        out.writeString(iContent)
        out.writeString(SearchConcise)
        out.writeString(rawData)
        out.writeInt(searchType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDataHanja> = ItemDataHanjaCreator()
    }

    class ItemDataHanjaCreator : Parcelable.Creator<ItemDataHanja> {
        override fun createFromParcel(parcel: Parcel): ItemDataHanja {
            return ItemDataHanja(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ItemDataHanja?> {
            return arrayOfNulls(size)
        }
    }
}
