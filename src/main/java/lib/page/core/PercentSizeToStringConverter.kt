/*
 * Function object that turns a PercentSize into its string via PercentSize.toValueString.
 */
package lib.page.core

object PercentSizeToStringConverter : (PercentSize) -> String {
    override fun invoke(v: PercentSize): String = PercentSize.toValueString(v)
}
