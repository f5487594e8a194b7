/*
 * Reducer that calls the repository wrapper's getBuckets each time it runs and stores the result
 * as albums in a copy of the state.
 */
package lib.page.core.gallery

import lib.page.core.ReducerScope
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.State

class RepositoryReducer(private val model: BottomSheetGalleryPickerViewModel) : (ReducerScope<State>) -> State {
    override fun invoke(reducer: ReducerScope<State>): State {
        return reducer.state.copy(
            albums = model.galleryRepositoryWrapper.getBuckets()
        )
    }
}
