/*
 * Exam data item that, on construction, passes itself to an ExamDataParser to fill reading,
 * meaning, choices and the other fields. A Parcel carries only the five constructor values, in
 * writeToParcel's order, and the creator's rebuild reruns parsing.
 */
package lib.wordbit.data.data3

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import lib.page.core.ExamDataParser

data class ItemDataExam (
        private val mimetypeId: Int,
        private val iContent: String,
        private val SearchConcise: String,
        private val rawData: String,
        private var searchType: Int
) : DataItemBase(mimetypeId, iContent, SearchConcise, rawData, searchType), Parcelable {

    private var _textBuilder: SpannableStringBuilder? = null
    /**
     * Reading this before any value is set throws NullPointerException from the !! on the backing
     * field.
     */
    var textBuilder: SpannableStringBuilder
        get() = _textBuilder!!
        set(src) {
            _textBuilder = src
        }
    var choices = mutableListOf<String>()

    var reading = ""; var meaning = ""; var example = ""; var translation = ""; var note = ""
    var posList = ArrayList<String>()
    var count = 1; var tag = ""; var level = 1; var label = ""
    var spannedText: SpannableStringBuilder? = null

    /**
     * Kept below the property declarations because Kotlin runs initializers in source order.
     * Moving this block up would let those defaults overwrite what the parser wrote.
     */
    init {
        parseExam()
    }

    fun parseExam() {
        val sv = ExamDataParser(itemData)
        // Parsing happens only for the exact mime type data_exam; other types keep the defaults
        // shown above.
        if (mimeType == "data_exam") {
            sv.parseExam(this)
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
        val CREATOR: Parcelable.Creator<ItemDataExam> = ItemDataExamCreator()
    }

    class ItemDataExamCreator : Parcelable.Creator<ItemDataExam> {
        override fun createFromParcel(parcel: Parcel): ItemDataExam {
            return ItemDataExam(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()   )
        }

        override fun newArray(size: Int): Array<ItemDataExam?> {
            return arrayOfNulls(size)
        }
    }

}
