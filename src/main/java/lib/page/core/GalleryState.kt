/*
 * Immutable snapshot of a gallery's visible item index and scroll offset, held as a block state.
 */
package lib.page.core

data class GalleryState(
    val visibleItemIndex: Int,
    val scrollOffset: Int
) : ViewStateHolder.BlockState
