/*
 * Builds a sentence item from raw values. The base class init converts the data and resolves the
 * mime type name, then this class's init passes itemData to SentenceParser, which fills fields on
 * this object. Equality, hashing and parceling use only the five constructor values, so an object
 * read back from a parcel runs conversion and parsing again.
 */
package lib.wordbit.data.data3

import lib.page.core.SentenceParser

class ItemDataSentence
constructor(
    val mimetypeId: Int,
    val iContent: String,
    val SearchConcise: String,
    val rawData: String,
    var searchType: Int
) : DataItemBase(mimetypeId, iContent, SearchConcise, rawData, searchType
), android.os.Parcelable {

    var source = ""

    init {

        // Runs after the base init, so itemData and mimeType are already set here.
        this.parseSentence()
    }

    fun parseSentence() {

        val sentenceParser = SentenceParser(itemData)

        // Only the "data_sentence" name is parsed; any other name leaves the display fields at
        // their empty defaults.
        when (mimeType) {
            "data_sentence" -> sentenceParser.parse(this)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is ItemDataSentence) return false
        return mimetypeId == other.mimetypeId && iContent == other.iContent && SearchConcise == other.SearchConcise && rawData == other.rawData && searchType == other.searchType
    }

    override fun hashCode(): Int {
        var result = mimetypeId
        result = 31 * result + iContent.hashCode()
        result = 31 * result + SearchConcise.hashCode()
        result = 31 * result + rawData.hashCode()
        result = 31 * result + searchType
        return result
    }

    override fun toString(): String {
        return "ItemDataSentence(mimetypeId=$mimetypeId, iContent=$iContent, SearchConcise=$SearchConcise, rawData=$rawData, searchType=$searchType)"
    }

    // Field order must match the reads in SentenceCreator.createFromParcel.
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(mimetypeId)
        out.writeString(iContent)
        out.writeString(SearchConcise)
        out.writeString(rawData)
        out.writeInt(searchType)
    }

    class SentenceCreator : android.os.Parcelable.Creator<ItemDataSentence> {
        override fun createFromParcel(parcel: android.os.Parcel): ItemDataSentence {
            return ItemDataSentence(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ItemDataSentence?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ItemDataSentence> = SentenceCreator()
    }
}
