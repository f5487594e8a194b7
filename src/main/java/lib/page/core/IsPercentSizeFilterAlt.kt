/*
 * A predicate that returns true only for values that are PercentSize instances.
 */
package lib.page.core

internal object IsPercentSizeFilterAlt : Function1<Any, Boolean> by { it is PercentSize }
