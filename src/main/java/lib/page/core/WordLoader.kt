package lib.page.core

import lib.wordbit.data.data3.ItemDataWord

/**
 * Picks the column layout of a word item by its content language. The shipped English content
 * uses set E (summary, meanings, examples, phrases, translations, pronunciation).
 */
class WordLoader(private val data: String) {
    /**
     * Each load builds its own parser from data, so loads share no parser state.
     */
    fun loadEnglish(item: ItemDataWord) = WordItemParser(data).parseSetE(item)
    fun loadKorean(item: ItemDataWord) = WordItemParser(data).parseSetA(item)
    fun loadJapanese(item: ItemDataWord) = WordItemParser(data).parseSetD(item)
    fun loadGerman(item: ItemDataWord) = WordItemParser(data).parseSetC(item)
    /**
     * The set letters do not follow the languages, so check this table before adding one.
     */
    fun loadFrench(item: ItemDataWord) = WordItemParser(data).parseSetX(item)
    fun loadChinese(item: ItemDataWord) = WordItemParser(data).parseSetW(item)
    fun loadSpanish(item: ItemDataWord) = WordItemParser(data).parseSetZ(item)
    fun loadHebrew(item: ItemDataWord) = WordItemParser(data).parseSetB(item)
    fun loadArabic(item: ItemDataWord) = WordItemParser(data).parseSetV(item)
    fun loadItalian(item: ItemDataWord) = WordItemParser(data).parseSetY(item)
    fun loadTurkish(item: ItemDataWord) = WordItemParser(data).parseSetF(item)
}
