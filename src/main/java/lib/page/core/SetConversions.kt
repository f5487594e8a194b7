/*
 * Converts a PrefSet to a Set of strings by delegating to SetConverters.
 */
package lib.page.core

fun PrefSet.toStringSet(): Set<String> {
    return SetConverters.toStringSet(this)
}
