/*
 * Serves as a no-op error callback for the side effect flow, with the same receiver and throwable
 * as a Flow.catch action.
 */
package lib.page.core.util

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

// Ignores errors raised by the side effect flow.
internal class BottomSheetGalleryPicker2SideEffectErrorIgnorer :
    suspend (FlowCollector<BottomSheetGalleryPickerViewModel.SideEffect>, Throwable) -> Unit {
    /**
     * The body is empty, so the throwable is discarded and nothing is emitted.
     */
    override suspend fun invoke(
        collector: FlowCollector<BottomSheetGalleryPickerViewModel.SideEffect>,
        throwable: Throwable
    ) {
    }
}
