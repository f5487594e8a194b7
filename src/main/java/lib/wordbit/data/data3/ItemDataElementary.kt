/*
 * Data item whose constructor fills language-specific fields right away by handing itself to an
 * ElementaryDataParser chosen by its mime type. Only the five constructor values travel through a
 * Parcel. The creator rebuilds the object, so init runs again and the parsed fields are recomputed
 * rather than copied.
 */
package lib.wordbit.data.data3

import android.os.Parcel
import android.os.Parcelable
import lib.page.core.ElementaryDataParser

data class ItemDataElementary (
    private val mimetypeId: Int,
    private val iContent: String,
    private val SearchConcise: String,
    private val rawData: String,
    private var searchType: Int
): Parcelable,
    DataItemBase(mimetypeId, iContent, SearchConcise, rawData, searchType) {
    var source: String

    init {
        // Assigned before parsing so source already holds a value when the parser receives this
        // object.
        source = ""
        parseElements()
    }

    fun parseElements() {
        val ev = ElementaryDataParser(itemData)
        // Any mime type not listed leaves the parsed fields at their defaults.
        when (mimeType) {
            "data_jp_elem" -> ev.parseJpElem(this)
            "data_eu_elem" -> ev.parseEuElem(this)
            "data_tr_elem" -> ev.parseTrElem(this)
            "data_kr_elem" -> ev.parseKrElem(this)
            "data_arhe_elem" -> ev.parseArheElem(this)
            "data_ch_elem" -> ev.parseChElem(this)
            "data_en_elem" -> ev.parseEnElem(this)
            else -> {}
        }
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
        val CREATOR: Parcelable.Creator<ItemDataElementary> = ItemDataElementaryCreator()
    }

    class ItemDataElementaryCreator : Parcelable.Creator<ItemDataElementary> {
        override fun createFromParcel(parcel: Parcel): ItemDataElementary {
            return ItemDataElementary(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<ItemDataElementary?> {
            return arrayOfNulls(size)
        }
    }
}
