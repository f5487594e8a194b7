/*
 * Wraps a GalleryRepository together with a stored Context, so callers can load the bucket list or
 * a paged flow of image strings without passing a Context.
 */
package lib.page.core

import android.content.Context
import android.os.Handler
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow as DataFlow
import lib.page.core.gallery.GalleryRepository

class GalleryDataSource(
    private val context: Context,
    private val galleryRepository: GalleryRepository
) {
    fun getBuckets(): List<GalleryBucket> {
        return galleryRepository.loadBuckets(context)
    }

    /**
     * The bucketId and Handler are passed to the repository unchanged, including a null bucketId.
     */
    fun getBucketPagingData(bucketId: Long?, handler: Handler): DataFlow<PagingData<String>> {
        return galleryRepository.getPagedImages(context, bucketId, handler)
    }
}
