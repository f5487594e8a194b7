/*
 * Builds a word item and fills its language-specific fields. The base init converts the raw data
 * and resolves the mime type name, then loadByLanguage picks a WordLoader method by that name and
 * passes this object to be filled. Meanings and phrases, plus the inherited display fields, are
 * therefore set only during construction. Equality, hashing and the parcel form cover just the
 * five constructor values, so parceling rebuilds the object and repeats the loading.
 */
package lib.wordbit.data.data3

import lib.page.core.WordLoader

class ItemDataWord constructor(
        val mimetypeId: Int,
        val iContent: String,
        val SearchConcise: String,
        val rawData: String,
        var searchType: Int
) : DataItemBase(mimetypeId, iContent, SearchConcise, rawData, searchType)
, android.os.Parcelable {

    /**
     * Both start empty and are replaced by whichever WordLoader method runs in init.
     */
    var meanings: List<String> = mutableListOf()
    var phrases: List<List<String>> = mutableListOf()

    /** Chinese words: the reading (pronunciation column). */
    val pinyin: String get() = pronunciation
    /** The romanized reading (the raw column of sets B, D and V). */
    val romanization: String get() = subtitle
    /**
     * Read-only alias of meanings.
     */
    val meaning: List<String> get() = meanings

    init {
        // Runs after the base init, so itemData and mimeType are ready.
        loadByLanguage()
    }

    fun loadByLanguage() {
        val wordByLangLoader = WordLoader(itemData)
        // A mime type name outside these eleven leaves every loaded field at its empty default.
        when (mimeType) {
            "data_en" -> wordByLangLoader.loadEnglish(this)
            "data_kr" -> wordByLangLoader.loadKorean(this)
            "data_jp" -> wordByLangLoader.loadJapanese(this)
            "data_de" -> wordByLangLoader.loadGerman(this)
            "data_fr" -> wordByLangLoader.loadFrench(this)
            "data_ch" -> wordByLangLoader.loadChinese(this)
            "data_es" -> wordByLangLoader.loadSpanish(this)
            "data_he" -> wordByLangLoader.loadHebrew(this)
            "data_ar" -> wordByLangLoader.loadArabic(this)
            "data_it" -> wordByLangLoader.loadItalian(this)
            "data_tr" -> wordByLangLoader.loadTurkish(this)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (other !is ItemDataWord) return false
        return mimetypeId == other.mimetypeId && iContent == other.iContent && SearchConcise == other.SearchConcise && rawData == other.rawData && searchType == other.searchType
    }

    /**
     * Combines the same five values that equals compares, so equal objects hash alike; the Int
     * arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = mimetypeId
        result = 31 * result + iContent.hashCode()
        result = 31 * result + SearchConcise.hashCode()
        result = 31 * result + rawData.hashCode()
        result = 31 * result + searchType
        return result
    }

    override fun toString(): String {
        return "ItemDataWord(mimetypeId=$mimetypeId, iContent=$iContent, SearchConcise=$SearchConcise, rawData=$rawData, searchType=$searchType)"
    }

    /**
     * Order must match the constructor arguments read in WordCreator.createFromParcel.
     */
    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeInt(mimetypeId)
        out.writeString(iContent)
        out.writeString(SearchConcise)
        out.writeString(rawData)
        out.writeInt(searchType)
    }

    class WordCreator : android.os.Parcelable.Creator<ItemDataWord> {
        override fun createFromParcel(parcel: android.os.Parcel): ItemDataWord {
            return ItemDataWord(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ItemDataWord?> = arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ItemDataWord> = WordCreator()
    }
}
