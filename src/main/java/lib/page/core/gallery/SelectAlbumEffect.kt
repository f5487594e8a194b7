/*
 * Side effect that reduces the store with SelectAlbumReducer for the held album, which may be
 * null; runCatching discards any exception from the reduce call.
 */
package lib.page.core.gallery

import lib.page.core.GalleryBucket
import lib.page.core.StoreScope
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.SideEffect
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.State
import lib.page.core.reduce

class SelectAlbumEffect(
    private val album: GalleryBucket?,
) : suspend (StoreScope<State, SideEffect>) -> Unit {
    override suspend fun invoke(store: StoreScope<State, SideEffect>) {
        runCatching {
            store.reduce(SelectAlbumReducer(album))
        }
    }
}
