/*
 * Declares one contract for any object that can report a set of string keys.
 */
package lib.page.core

interface KeySetProvider {
    fun getKeys(): Set<String>
}
