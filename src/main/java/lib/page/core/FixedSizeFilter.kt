/*
 * Type predicate that returns true only when the given value is a FixedSize.
 */
package lib.page.core

object FixedSizeFilter: Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is FixedSize
    }
}
