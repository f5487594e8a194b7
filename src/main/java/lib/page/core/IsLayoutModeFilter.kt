/*
 * A predicate that returns true only for values that are LayoutMode instances.
 */
package lib.page.core

internal object IsLayoutModeFilter: Function1<Any, Boolean> by { it is LayoutMode }
