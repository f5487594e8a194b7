/*
 * Reducer that returns a copy of the current state with mediaAccessScope set to the scope given at
 * construction; all other fields are kept.
 */
package lib.page.core.gallery

import lib.page.core.ReducerScope
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.State
import lib.page.core.util.MediaAccessScope

class MediaAccessReducer(private val scope: MediaAccessScope) : (ReducerScope<State>) -> State {
    override fun invoke(reducer: ReducerScope<State>): State {
        return reducer.state.copy(mediaAccessScope = scope)
    }
}
