/*
 * A predicate that returns true only for values that are Alignment instances.
 */
package lib.page.core

internal object IsAlignmentFilter: Function1<Any, Boolean> by { it is Alignment }
