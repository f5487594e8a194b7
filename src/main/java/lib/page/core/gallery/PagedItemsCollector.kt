/*
 * Lets a collector of GalleryItem pages receive pages of string ids. Each incoming PagingData is
 * mapped id by id through galleryItemMapper, and the mapped page is emitted to the wrapped
 * collector.
 */
package lib.page.core.gallery

import androidx.camera.view.LifecycleCameraController
import androidx.paging.PagingData
import androidx.paging.map
import lib.page.core.CameraProvider
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.GalleryItem

class PagedItemsCollector(
    private val collector: FlowCollector<PagingData<GalleryItem>>,
    private val provider: CameraProvider,
    private val controller: LifecycleCameraController
) : FlowCollector<PagingData<String>> {
    override suspend fun emit(value: PagingData<String>) {
        collector.emit(value.map { id ->
            galleryItemMapper(id, provider, controller)
        })
    }
}
