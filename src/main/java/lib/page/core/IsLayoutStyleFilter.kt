/*
 * A predicate that returns true only for values that are LayoutStyle instances.
 */
package lib.page.core

internal object IsLayoutStyleFilter: Function1<Any, Boolean> by { it is LayoutStyle }
