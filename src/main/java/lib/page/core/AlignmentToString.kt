/*
 * Function wrapper that turns an Alignment into text through Alignment.toString.
 */
package lib.page.core

object AlignmentToString: Function1<Alignment, String> {
    override fun invoke(v: Alignment): String {
        return Alignment.toString(v)
    }
}
