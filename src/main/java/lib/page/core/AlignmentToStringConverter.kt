/*
 * Function object that turns an Alignment into its string form via Alignment.toValueString.
 */
package lib.page.core

object AlignmentToStringConverter : (Alignment) -> String {
    override fun invoke(v: Alignment): String =  Alignment.toValueString(v)
}
