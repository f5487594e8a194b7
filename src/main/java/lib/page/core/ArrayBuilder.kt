/*
 * Abstract base for builders that grow an array of type T and report its size.
 */
package lib.page.core

abstract class ArrayBuilder<T> {
    abstract fun getArray(): T
    abstract fun size(): Int
    abstract fun ensureCapacity(requiredCapacity: Int = this.size() + 1)
}
