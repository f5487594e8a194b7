package lib.page.core

/**
 * The language of an example infobox ("ex_jp", "ex_ch", "ex_en").
 */
enum class LanguageCode {
    /**
     * Adding or reordering entries changes their ordinals and the order of values().
     */
    JP, CH, UK
}
