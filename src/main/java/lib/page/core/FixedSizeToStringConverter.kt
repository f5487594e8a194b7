/*
 * Function object that turns a FixedSize into its string form via FixedSize.toValueString.
 */
package lib.page.core

object FixedSizeToStringConverter : (FixedSize) -> String {
    override fun invoke(v: FixedSize): String = FixedSize.toValueString(v)
}
