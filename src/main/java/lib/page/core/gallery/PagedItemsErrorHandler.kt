/*
 * Has the shape of a catch handler but an empty body, so after a failure it emits nothing to the
 * collector and rethrows nothing.
 */
package lib.page.core.gallery

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.util.GalleryItem

// Errors from the upstream flow are ignored.
class PagedItemsErrorHandler : suspend (FlowCollector<PagingData<GalleryItem>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PagingData<GalleryItem>>, e: Throwable) {
    }
}
