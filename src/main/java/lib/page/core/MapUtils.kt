/*
 * Map helpers exposed as static methods for Java callers. toPairList copies the entries into a
 * list of pairs in the map's iteration order, and entrySequence gives a lazy view over the
 * entries.
 */
package lib.page.core

import kotlin.Pair as ValuePair

class MapUtils : BaseHolder() {
    companion object {
        @JvmStatic
        public fun <K, V> Map<out K, V>.toPairList(): List<ValuePair<K, V>> {
            if (size == 0) return emptyList()
            val iterator = iterator()
            if (!iterator.hasNext()) return emptyList()
            val element = iterator.next()
            // A one-entry map yields a read-only single-element list, while larger maps fill an
            // ArrayList presized to size.
            if (!iterator.hasNext()) return listOf(ValuePair(element.key, element.value))
            val destination = ArrayList<ValuePair<K, V>>(size)
            destination.add(ValuePair(element.key, element.value))
            do {
                val e = iterator.next()
                destination.add(ValuePair(e.key, e.value))
            } while (iterator.hasNext())
            return destination
        }

        @JvmStatic
        public fun <K, V> Map<out K, V>.entrySequence(): Sequence<Map.Entry<K, V>> {
            return asSequence()
        }
    }
}
