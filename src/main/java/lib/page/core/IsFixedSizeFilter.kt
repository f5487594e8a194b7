/*
 * A predicate that returns true only for values that are FixedSize instances.
 */
package lib.page.core

internal object IsFixedSizeFilter: Function1<Any, Boolean> by { it is FixedSize }
