package lib.page.core

/**
 * Turns a PrefSet into the string set SharedPreferences stores: each value becomes its toString(),
 * in the set's order.
 */
object SetConverters {
    fun toStringSet(set: PrefSet): Set<String> = set.values.mapTo(LinkedHashSet()) { it.toString() }
}
