/*
 * Maps a number with a positive fraction to its integer part plus 0.5, so 2.1 and 2.7 both give
 * 2.5.
 */
package lib.page.core

class RoundUtil {
    companion object {

        fun roundHalf(rate: Double): Double {

            val intValue = rate.toInt().toDouble()

            return when {
                rate - intValue > 0 -> intValue + 0.5
                else -> intValue
            }
        }
    }
}
