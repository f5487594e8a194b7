/*
 * Type predicate that returns true only when the given value is a PercentSize.
 */
package lib.page.core

object PercentSizeFilter: Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is PercentSize
    }
}
