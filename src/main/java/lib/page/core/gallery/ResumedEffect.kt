/*
 * Side effect that reduces the store with MediaAccessReducer and the held scope, updating
 * mediaAccessScope; runCatching discards any exception from that reduce call.
 */
package lib.page.core.gallery

import lib.page.core.StoreScope
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.SideEffect
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.State
import lib.page.core.reduce
import lib.page.core.util.MediaAccessScope

class ResumedEffect(
    private val scope: MediaAccessScope,
) : suspend (StoreScope<State, SideEffect>) -> Unit {
    override suspend fun invoke(store: StoreScope<State, SideEffect>) {
        runCatching {
            store.reduce(MediaAccessReducer(scope))
        }
    }
}
