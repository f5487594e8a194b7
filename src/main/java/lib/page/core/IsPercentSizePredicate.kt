/*
 * Predicate that is true only when the given value is a PercentSize.
 */
package lib.page.core

object IsPercentSizePredicate : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = it is PercentSize
}
