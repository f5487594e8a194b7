/*
 * Handles gallery UI events for the picker. A refresh event reloads the albums in the picker's
 * view model and then refreshes its adapter. A restart request relaunches the hosting activity's
 * class, and every other event is ignored.
 */
package lib.page.core.util

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.GalleryViewModel.UiEvent as GalleryUiEvent

internal class BottomSheetGalleryPicker2GalleryEventCollector(private val picker: BottomSheetGalleryPicker2) :
    FlowCollector<GalleryUiEvent> {
    override suspend fun emit(value: GalleryUiEvent) {
        when (value) {
            GalleryUiEvent.RefreshEvent -> {
                picker._viewModel.onRefreshAlbums()
                picker._viewModel.adapter.refresh()
            }

            GalleryUiEvent.RestartRequested -> {
                // Targets the same activity class that hosts the picker; requireContext and
                // requireActivity throw if the picker is not attached.
                val intent = Intent(picker.requireContext(), picker.requireActivity()::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                picker.startActivity(intent)
            }

            else -> Unit
        }
    }
}
