/*
 * Passes each PagingData value it is invoked with to the adapter held by the picker's view model.
 */
package lib.page.core.util

import androidx.paging.PagingData

internal class BottomSheetGalleryPicker2PageSubmitter(
    private val picker: BottomSheetGalleryPicker2
) : suspend (PagingData<GalleryItem>) -> Unit {
    override suspend fun invoke(data: PagingData<GalleryItem>) {
        picker._viewModel.adapter.submitData(data)
    }
}
