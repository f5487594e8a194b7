/*
 * Predicate that is true only when the given value is an Alignment.
 */
package lib.page.core

object IsAlignmentPredicate : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = it is Alignment
}
