/*
 * Zero-pads a number to at least two digits; 123 stays "123".
 */
package lib.page.core

/** Two-digit clock fields, 7 -> "07". */
object ClockTextFormatter {
    @JvmStatic
    fun formatClockField(value: Int): String = String.format("%02d", value)
}
