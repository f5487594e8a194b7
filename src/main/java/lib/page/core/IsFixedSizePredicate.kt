/*
 * Predicate that is true only when the given value is a FixedSize.
 */
package lib.page.core

object IsFixedSizePredicate : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = it is FixedSize
}
