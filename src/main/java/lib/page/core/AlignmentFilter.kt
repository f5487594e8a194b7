/*
 * Type predicate that returns true only when the given value is an Alignment.
 */
package lib.page.core

object AlignmentFilter: Function1<Any, Boolean> {
    override fun invoke(it: Any): Boolean {
        return it is Alignment
    }
}
