/*
 * Reducer returning a copy of the state whose selectedAlbum is the given bucket. Passing null
 * clears it, and the paging query then requests no album.
 */
package lib.page.core.gallery

import lib.page.core.GalleryBucket
import lib.page.core.ReducerScope
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.State

class SelectAlbumReducer(private val album: GalleryBucket?) : (ReducerScope<State>) -> State {
    override fun invoke(reducer: ReducerScope<State>): State {
        return reducer.state.copy(selectedAlbum = album)
    }
}
