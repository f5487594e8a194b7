/*
 * Supplies pages of image strings to a Paging list for an optional bucket id. Construction
 * registers a content observer on external images, watching descendant URIs too, and registers
 * UnregisterObserverAction as an invalidation callback. Each load runs LoadPageFunction on the IO
 * dispatcher.
 */
package lib.page.core.gallery

import android.content.Context
import android.os.Handler
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class GalleryImagePagingSource(
    private val context: Context,
    handler: Handler,
    private val repository: GalleryRepository,
    private val bucketId: Long?
) : PagingSource<Int, String>() {

    internal val contentObserver = ImageChangeObserver(handler, this)

    init {
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver
        )
        registerInvalidatedCallback(UnregisterObserverAction(context, this))
    }

    override val jumpingSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, String> {
        return withContext(Dispatchers.IO, LoadPageFunction(params, repository, context, bucketId, this))
    }

    override fun getRefreshKey(state: PagingState<Int, String>): Int? {
        val leadingPageIndex =
            state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)
            }
        // The refresh key is the anchor page's prevKey plus the anchor item's index inside that
        // page. For example, prevKey 40 and index 3 give 43. A missing anchor, page, prevKey or
        // item contributes 0 instead.
        return (leadingPageIndex?.prevKey ?: 0) +
                (leadingPageIndex?.data?.indexOf(state.anchorPosition?.let { state.closestItemToPosition(it) })
                    ?.takeIf { it >= 0 } ?: 0)
    }
}
