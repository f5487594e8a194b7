/*
 * Contract for objects that expose a loading state and report whether they are active.
 */
package lib.page.core

interface Activatable {
    val state: LoadingState
    fun isActive(): Boolean
}
