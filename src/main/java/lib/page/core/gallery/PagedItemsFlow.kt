/*
 * A flow of GalleryItem pages built on a flow of string-id pages. Collecting it collects the
 * source flow, with every page routed through a PagedItemsCollector, which maps ids to items for
 * the downstream collector.
 */
package lib.page.core.gallery

import androidx.camera.view.LifecycleCameraController
import androidx.paging.PagingData
import lib.page.core.CameraProvider
import kotlinx.coroutines.flow.Flow as DataFlow
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.GalleryItem

class PagedItemsFlow(
    private val flow: DataFlow<PagingData<String>>,
    private val provider: CameraProvider,
    private val controller: LifecycleCameraController
) : DataFlow<PagingData<GalleryItem>> {
    override suspend fun collect(
        collector: FlowCollector<PagingData<GalleryItem>>
    ) {
        return flow.collect(PagedItemsCollector(collector, provider, controller))
    }
}
