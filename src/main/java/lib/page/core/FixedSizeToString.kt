/*
 * Function wrapper that turns a FixedSize into text through FixedSize.toString.
 */
package lib.page.core

object FixedSizeToString: Function1<FixedSize, String> {
    override fun invoke(v: FixedSize): String {
        return FixedSize.toString(v)
    }
}
