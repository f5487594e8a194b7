/*
 * Draws each picker state onto the bound views. The album spinner gets a new adapter, a selection
 * and a listener that reports choices to the view model. The partial-access view is shown only
 * when media access is Partial.
 */
package lib.page.core.util

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.R
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel

internal class BottomSheetGalleryPicker2StateRenderer(private val picker: BottomSheetGalleryPicker2) :
    FlowCollector<BottomSheetGalleryPickerViewModel.State> {
    override suspend fun emit(value: BottomSheetGalleryPickerViewModel.State) {
        with(picker.binding) {
            // The listener is detached while the adapter and selection are replaced, then attached
            // again after them.
            header.onItemSelectedListener = null
            header.adapter = ArrayAdapter(picker.requireContext(), R.layout.gallery_spinner_item, value.albums)
            // If the selected album is not in the list, indexOf gives -1, and that value is passed
            // to setSelection.
            header.setSelection(value.albums.indexOf(value.selectedAlbum))
            header.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The listener reads the albums list captured from this state, so a position
                    // outside that list reports null.
                    picker._viewModel.onAlbumSelected(value.albums.getOrNull(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            partialAccess.isVisible = value.mediaAccessScope == MediaAccessScope.Partial
        }
    }
}
