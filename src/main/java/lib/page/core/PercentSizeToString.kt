/*
 * Function wrapper that turns a PercentSize into text through PercentSize.toString.
 */
package lib.page.core

object PercentSizeToString: Function1<PercentSize, String> {
    override fun invoke(v: PercentSize): String {
        return PercentSize.toString(v)
    }
}
