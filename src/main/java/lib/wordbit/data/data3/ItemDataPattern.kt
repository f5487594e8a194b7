/*
 * Pattern data item that, during construction, hands itself to a PatternDataParser whose method is
 * picked by mime type, filling level, pattern, meaning and the pattern groups. Only the
 * constructor values go through a Parcel, and the creator's rebuild parses again.
 */
package lib.wordbit.data.data3

import android.os.Parcel
import android.os.Parcelable
import lib.page.core.PatternDataParser

/**
 * DataItemBase を継承したやつ
 */
data class ItemDataPattern (
        private val mimetypeId: Int,
        private val iContent: String,
        private val SearchConcise: String,
        private val rawData: String,
        private var searchType: Int
) : DataItemBase(mimetypeId, iContent, SearchConcise, rawData, searchType), Parcelable {

    var level = 0
    var pattern = ""
    var meaning = ""
    var patternGroups = mutableListOf<MutableList<String>>()

    /**
     * Placed after the four properties so their initial values are set before parsing writes over
     * them.
     */
    init {
        parsePattern()
    }

    fun parsePattern() {
        val ev = PatternDataParser(itemData)
        // With no else branch, an unlisted mime type parses nothing and the fields stay 0 or
        // empty.
        when (mimeType) {
            "data_pattern" -> ev.parsePattern(this)
            "data_pattern_ex" -> ev.parsePatternEx(this)
            "data_jpch_pattern" -> ev.parseJpchPattern(this)
            "data_jpch_pattern_ex" -> ev.parseJpchPatternEx(this)
        }
    }

    /**
     * Any mime type containing _ex counts as non-basic: data_pattern gives true, and
     * data_jpch_pattern_ex gives false.
     */
    fun isBasicPattern(): Boolean {
        return !mimeType.contains("_ex")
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
        val CREATOR: Parcelable.Creator<ItemDataPattern> = ItemDataPatternCreator()
    }

    class ItemDataPatternCreator : Parcelable.Creator<ItemDataPattern> {
        override fun createFromParcel(parcel: Parcel): ItemDataPattern {
            return ItemDataPattern(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<ItemDataPattern?> {
            return arrayOfNulls(size)
        }
    }

}
