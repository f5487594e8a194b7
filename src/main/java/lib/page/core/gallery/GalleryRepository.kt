/*
 * Reads the MediaStore external images table to build album (bucket) summaries and pages of image
 * content URIs, and copies one bucket's image URIs into a local database. Each query has two
 * branches. From Android 11 (R) on, selection, sorting, limit and offset go in a Bundle of
 * ContentResolver query args. On older versions they go in the selection string and the sort-order
 * string. Every row's _ID is appended to EXTERNAL_CONTENT_URI to form the URI string returned.
 * loadBuckets calls getLatestImageUri once per distinct bucket, and getPagedImages feeds
 * GalleryImagePagingSource into a Pager; the class holds no state.
 */
package lib.page.core.gallery

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import lib.page.core.CoroutineDispatchers
import lib.page.core.GalleryBucket
import lib.page.core.GalleryEntity
import lib.page.core.R
import kotlinx.coroutines.flow.flowOn
import lib.page.core.util.CLog

class GalleryRepository {
    /**
     * Returns a synthetic "total" bucket with id 0 first, then one entry per distinct bucket with
     * a non-empty name, ordered by display name. Each bucket's size comes from its own count
     * query, and the total is the sum of those sizes.
     */
    fun loadBuckets(context: Context): List<GalleryBucket> {
        val list = mutableListOf<GalleryBucket>()
        val bucketCursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_ID
            ),
            null,
            null,
            "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} ASC"
        )
        val now = System.currentTimeMillis()
        // The total entry is added before the cursor check, so the list is never empty. Its count
        // is set after the loop only when the bucket query returned a cursor.
        list.add(GalleryBucket(0L, context.getString(R.string.total)))
        bucketCursor?.use { bucket ->
            var totalCount = 0
            // The bucket query yields one row per image, so a bucket id repeats; only its first
            // row adds an entry. For example, three images in bucket 42 give three rows, and only
            // the first runs the count query.
            val set = mutableSetOf<Long>()
            while (bucket.moveToNext()) {
                try {
                    val bucketId = bucket.getLong(bucket.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID))
                    val bucketName =
                        bucket.getString(bucket.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    // Rows with a null or empty name are skipped before deduplication, so their
                    // images add nothing to the total.
                    if (bucketName.isNullOrEmpty()) continue

                    if (set.contains(bucketId)) continue
                    set.add(bucketId)

                    var count = 0
                    var bucketCount: Cursor?
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Both branches select only _ID rows whose BUCKET_ID equals this bucket;
                        // here the selection travels as QUERY_ARG_SQL_SELECTION.
                        val queryArgs = bundleOf(ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.Images.Media.BUCKET_ID}=$bucketId")
                        bucketCount = context.contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(MediaStore.Images.Media._ID),
                            queryArgs,
                            null
                        )

                    } else {
                        bucketCount = context.contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            arrayOf(MediaStore.Images.Media._ID),
                            "${MediaStore.Images.Media.BUCKET_ID}=$bucketId",
                            null,
                            null
                        )
                    }

                    // The size is the cursor's row count, and a null cursor counts as zero.
                    // Buckets of 5 and 3 images give a total of 8.
                    count = bucketCount?.count ?: 0
                    totalCount += count
                    bucketCount?.close()

                    CLog.e("bucketId : $bucketId, bucketName : $bucketName, size : ${count}")

                    val itemThumbnailUrl =getLatestImageUri(context, bucketId)
                    list.add(
                        GalleryBucket(
                            bucketId,
                            bucketName,
                            count,
                            itemThumbnailUrl
                        )
                    )
                } catch (e: Exception) {
                    // An exception while reading one bucket drops only that bucket, and the loop
                    // continues with the next row.
                    e.printStackTrace()
                }
            }
            bucket.close()
            // Index 0 is always the total entry added before the loop.
            list[0].count = totalCount
        }
        CLog.e("앨범숫자 : ${list.size}, CalcTime : ${(System.currentTimeMillis() - now) / 1000}")
        return list
    }

    /**
     * Returns the content URI string of the first row in the bucket after sorting newest first, or
     * an empty string when there is none. From R on, rows are sorted by date_modified; earlier, by
     * DATE_ADDED with "LIMIT 1" appended to the sort order.
     */
    fun getLatestImageUri(context: Context, bucketId: Long): String {
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val queryArgs = bundleOf(
                ContentResolver.QUERY_ARG_LIMIT to 1,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf("date_modified"),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
            )
            // The selection is added to the same bundle that already holds the limit and sort
            // arguments.
            queryArgs.putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                "${MediaStore.Images.Media.BUCKET_ID}=$bucketId"
            )

            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                queryArgs,
                null,
            )
        } else {
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT 1"
            val selection = "${MediaStore.Images.Media.BUCKET_ID}=$bucketId"
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                selection,
                null,
                sortOrder
            )
        }
        // Stays empty when the cursor is null or has no rows.
        var s = ""
        cursor?.use {
            while (it.moveToNext()) {
                // The projection holds only _ID, so this inner loop runs once per row. An _ID of
                // 57 gives EXTERNAL_CONTENT_URI followed by "/57".
                it.columnNames.forEach { name ->
                    val idIndex: Int = it.getColumnIndex(name)
                    val itemId = it.getLong(idIndex)

                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        itemId
                    )
                    s = uri.toString()
                }
            }
            it.close()
        }
        return s
    }

    /**
     * Returns up to limit image URIs starting at row mOffset of the newest-first list. For
     * example, mOffset 16 and limit 8 give the 17th through 24th rows. A null bucketId covers
     * images from all buckets.
     */
    fun queryImageUris(
        context: Context,
        bucketId: Long? = null,
        mOffset: Int = 0,
        limit: Int = 100
    ): List<String> {
        val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val queryArgs = bundleOf(
                ContentResolver.QUERY_ARG_OFFSET to mOffset,
                ContentResolver.QUERY_ARG_LIMIT to limit,
                ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf("date_modified"),
                ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
            )
            // Without a bucketId no selection is set, so every image is eligible.
            bucketId?.let {
                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION,
                    "${MediaStore.Images.Media.BUCKET_ID}=$bucketId"
                )
            }

            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                queryArgs,
                null,
            )
        } else {
            // On older versions paging rides on the sort string, for example "date_added DESC
            // LIMIT 8 OFFSET 16".
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT $limit OFFSET $mOffset" // 근데 Sort 먹을까
            val selection: String? = bucketId?.let { "${MediaStore.Images.Media.BUCKET_ID}=$bucketId" }
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                selection,
                null,
                sortOrder
            )
        }

        val list = mutableListOf<String>()
        cursor?.use {
            while (it.moveToNext()) {
                it.columnNames.forEach { name ->
                    val idIndex: Int = it.getColumnIndex(name)
                    val itemId = it.getLong(idIndex)

                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        itemId
                    )
                    val data = uri.toString()
                    list.add(data)
                }
            }
            it.close()
        }
        CLog.e("JDI_LOG", "items : ${list.size}")

        return list
    }

    /**
     * Each call builds a new GalleryImagePagingSource bound to this repository. Pager calls this
     * factory again each time the current source is invalidated.
     */
    fun getImagePagingSource(context: Context, bucketId: Long?, handler: Handler): PagingSource<Int, String> =
        GalleryImagePagingSource(context, handler, this, bucketId)

    /**
     * The page size of 8 matches PAGE_SIZE in LoadPageFunction. PagingDataFlow adds the "camera"
     * header to every emitted PagingData, and flowOn moves the upstream work onto the IO
     * dispatcher.
     */
    fun getPagedImages(
        context: Context,
        bucketId: Long?,
        handler: Handler
    ) = PagingDataFlow(
        Pager(
            config = PagingConfig(pageSize = 8),
            pagingSourceFactory = { getImagePagingSource(context, bucketId, handler) }
        ).flow
    ).flowOn(CoroutineDispatchers.io())

    /**
     * Walks one bucket in chunks of 1000 rows and inserts each chunk through the gallery DAO
     * before querying the next. A bucket of 2500 images yields chunks of 1000, 1000 and 500, and
     * the short third chunk ends the loop.
     */
    suspend fun insertAllImages(context: Context, bucketId: Long) {
        CLog.e("JDI_LOG", "Start Insert All")
        val limit = 1000
        var mOffset = 0
        var hasMore = true
        while (hasMore) {
            val cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                val queryArgs = bundleOf(
                    ContentResolver.QUERY_ARG_OFFSET to mOffset,
                    ContentResolver.QUERY_ARG_LIMIT to limit,
                    ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf("date_modified"),
                    ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING,
                )
                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION,
                    "${MediaStore.Images.Media.BUCKET_ID}=$bucketId"
                )

                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    queryArgs,
                    null,
                )
            } else {

                val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC LIMIT $limit OFFSET $mOffset" // 근데 Sort 먹을까
                val selection: String? = "${MediaStore.Images.Media.BUCKET_ID}=$bucketId"
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    selection,
                    null,
                    sortOrder
                )
            }

            val list = mutableListOf<String>()
            cursor?.use {
                while (it.moveToNext()) {
                    it.columnNames.forEach { name ->
                        val idIndex: Int = it.getColumnIndex(name)
                        val itemId = it.getLong(idIndex)

                        val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            itemId
                        )
                        val data = uri.toString()
                        list.add(data)
                    }
                }
                it.close()
            }
            // The insert runs even for an empty chunk, which happens when the count is an exact
            // multiple of 1000 or the cursor is null.
            GalleryDatabase.getDatabase().galleryDao().insertAll(list.map { GalleryEntity(it) })
            mOffset += limit
            // A chunk shorter than the limit means the last row has been read.
            if (list.size < limit) {
                hasMore = false
            }
            CLog.e("JDI_LOG", "Insert Loop : ${list.size}")
        }
    }

    /**
     * Inserts entities one at a time, in list order, through the DAO's single-item insert.
     */
    suspend fun insertImages(newList: List<GalleryEntity>) {
        newList.forEach { entity ->
            GalleryDatabase.getDatabase().galleryDao().insert(entity)
        }
    }
}
