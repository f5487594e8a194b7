/*
 * Iterable that wraps each fresh iterator from the factory in SequenceIterator.
 */
package lib.page.core

class SequenceIterable<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    override fun iterator(): Iterator<IndexedValue<T>> = SequenceIterator(iteratorFactory())
}
