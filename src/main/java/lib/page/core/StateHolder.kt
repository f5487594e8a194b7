package lib.page.core

/**
 * A block whose state is saved; it hands over its BlockState (GalleryStateProvider.getState).
 */
interface StateHolder

typealias HeldState = ViewStateHolder.BlockState
