/*
 * Predicate that is true only when the given value is an IndicatorStyle.
 */
package lib.page.core

object IsIndicatorStylePredicate : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean = it is IndicatorConfig.IndicatorStyle
}
