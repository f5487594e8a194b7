/*
 * Builds the paged gallery stream for one state. It asks the repository wrapper for bucket paging
 * data, filtered by the selected album and the state's handler. That string-id flow is then
 * wrapped in PagedItemsFlow, which maps each id to a GalleryItem before it reaches the collector.
 * The signature takes a collector and a state, so each call starts a new stream for that state.
 */
package lib.page.core.gallery

import androidx.camera.view.LifecycleCameraController
import androidx.paging.PagingData
import lib.page.core.CameraProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.State
import lib.page.core.util.GalleryItem

class FlatMapLatestPagedItems(
    private val model: BottomSheetGalleryPickerViewModel,
    private val provider: CameraProvider,
    private val controller: LifecycleCameraController,
) : suspend (FlowCollector<PagingData<GalleryItem>>, State) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<GalleryItem>>, state: State) {
        // emitAll suspends until the wrapped flow completes. A null selectedAlbum and an id of 0
        // both send null to the repository.
        collector.emitAll(
            PagedItemsFlow(
                model.galleryRepositoryWrapper.getBucketPagingData(
                    // An album id of 0 is passed on as no album.
                    state.selectedAlbum?.id?.takeIf { it != 0L },
                    state.handler
                ),
                provider,
                controller
            )
        )
    }
}
