/*
 * Serves as a no-op error callback for the state flow, taking the collector and the caught
 * throwable like a Flow.catch action.
 */
package lib.page.core.util

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

// Ignores errors raised by the state flow.
internal class BottomSheetGalleryPicker2StateErrorIgnorer :
    suspend (FlowCollector<BottomSheetGalleryPickerViewModel.State>, Throwable) -> Unit {
    /**
     * The body is empty, so the error is swallowed and no state is emitted in its place.
     */
    override suspend fun invoke(
        collector: FlowCollector<BottomSheetGalleryPickerViewModel.State>,
        throwable: Throwable
    ) {
    }
}
