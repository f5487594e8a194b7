/*
 * Emits the Dismissed side effect to the store when invoked, and runCatching swallows any
 * exception thrown by the emit, so the caller never sees one.
 */
package lib.page.core.gallery

import lib.page.core.StoreScope
import lib.page.core.emit
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.SideEffect
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.State

class ClickMoreImagesEffect : suspend (StoreScope<State, SideEffect>) -> Unit {
    override suspend fun invoke(store: StoreScope<State, SideEffect>) {
        runCatching {
            store.emit(SideEffect.Dismissed)
        }
    }
}
