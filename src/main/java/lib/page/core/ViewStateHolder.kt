package lib.page.core

/**
 * Saved view state, one BlockState per block (a gallery saves its GalleryState).
 */
interface ViewStateHolder {
    /**
     * A marker only; each block defines the fields it saves.
     */
    interface BlockState
}
