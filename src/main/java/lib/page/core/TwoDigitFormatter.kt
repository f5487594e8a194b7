package lib.page.core

/** Pads a number to two digits, 5 -> "05". */
object TwoDigitFormatter {
    /**
     * Only pads, never cuts: 123 stays "123" and -5 gives "-5".
     */
    @JvmStatic
    fun pad(value: Int): String = String.format("%02d", value)
}
