/*
 * Turns a Paging 3 load request into a row offset and load size, and fetches that slice of image
 * URIs through GalleryRepository.queryImageUris. The result is a Page whose keys are absolute row
 * positions. It returns Invalid if the paging source was invalidated during the query, and Error
 * for any throwable.
 */
package lib.page.core.gallery

import android.content.Context
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource.LoadResult.Page
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope as AsyncScope

private const val PAGE_SIZE = 8

class LoadPageFunction(
    private val params: LoadParams<Int>,
    private val repository: GalleryRepository,
    private val context: Context,
    private val bucketId: Long?,
    private val pagingSource: GalleryImagePagingSource
) : suspend (AsyncScope) -> LoadResult<Int, String> {
    override suspend fun invoke(scope: AsyncScope): LoadResult<Int, String> {
        val key = params.key ?: 0
        var loadSize: Int = params.loadSize
        var offset = key
        // Refresh centers the window on the key. With key 40 and loadSize 24, placeholders give
        // offset 24 (28 rounded down to a multiple of 8), and no placeholders give offset 28.
        if (params is LoadParams.Refresh) {
            if (params.placeholdersEnabled) {
                // round load size and offset down to multiples of the page size
                loadSize = (loadSize / PAGE_SIZE).coerceAtLeast(2) * PAGE_SIZE
                offset = max(0, (offset - loadSize / 2) / PAGE_SIZE * PAGE_SIZE)
            } else {
                offset = max(0, offset - loadSize / 2)
            }
        } else if (params is LoadParams.Prepend) {
            // The key is the first row already loaded, so at most that many rows lie before it.
            // Key 5 with loadSize 8 gives loadSize 5 and offset 0.
            loadSize = min(loadSize, key)
            offset -= loadSize
        }
        return try {
            val result = repository.queryImageUris(context, bucketId, offset, loadSize)
            if (pagingSource.invalid) {
                LoadResult.Invalid()
            } else {
                // A null prevKey at offset 0 stops further prepends.
                val prevKey = if (offset == 0) null else offset
                val nextPosToLoad = offset + result.size
                when (params) {
                    is LoadParams.Refresh -> Page(result, prevKey, if (result.isEmpty()) null else nextPosToLoad, offset)
                    else -> Page(
                        result,
                        if (result.isEmpty() && params is LoadParams.Prepend) null else prevKey,
                        if (result.isEmpty() && params is LoadParams.Append) null else nextPosToLoad,
                        offset
                    )
                }
            }
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

}
