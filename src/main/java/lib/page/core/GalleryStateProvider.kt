/*
 * State holder that hands out its current held state through getState.
 */
package lib.page.core

interface GalleryStateProvider : StateHolder {
    fun getState(): HeldState
}
