/*
 * Registers a ContentProvider under the MediaStore authority that serves three images in one
 * bucket, grants the media read permission, and opens GalleryPickerActivity. The test pumps the
 * main looper until the photo fragment's paging adapter holds four items and the album spinner
 * holds two entries. It then checks the spinner's album names and total count, and the grid order:
 * a camera tile followed by the image URIs, newest first.
 */
package lib.page.core.gallery

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import lib.page.core.GalleryBucket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The gallery picker lists the device's albums and, after the camera tile, the images of the album shown. */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerActivityTest {
    /** Three images in one album "Camera", paged by the offset/limit query arguments. */
    class ThreeImagesProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * Serves ids 3, 2, 1 in that order, dropping offset rows and keeping at most limit. For
         * example, offset 1 with limit 1 returns only id 2. Any column other than the three
         * handled ones is filled with null.
         */
        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
            // With no projection, only the _ID column is returned.
            val columns = projection ?: arrayOf(MediaStore.Images.Media._ID)
            val offset = queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0
            val limit = queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
            val cursor = MatrixCursor(columns)
            listOf(3L, 2L, 1L).drop(offset).take(limit).forEach { id ->
                cursor.addRow(columns.map {
                    when (it) {
                        MediaStore.Images.Media._ID -> id
                        MediaStore.Images.Media.BUCKET_ID -> 7L
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> "Camera"
                        else -> null
                    }
                })
            }
            return cursor
        }

        /**
         * Routes the selection/sort-order form to the Bundle form with no arguments, so selection
         * and sort order are ignored and all three rows come back.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            query(uri, projection, null as Bundle?, null)

        /**
         * Type lookup and writes do nothing: getType and insert give null, and delete and update
         * report zero rows.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    @Test
    fun listsAlbumsAndImages() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ThreeImagesProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

        val activity = Robolectric.buildActivity(GalleryPickerActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id) as GalleryPhotoFragment

        // Each try sleeps 50 ms and then idles the main looper, at most 100 tries, so results
        // posted from other threads can reach the adapters before the checks.
        var tries = 0
        while ((fragment.adapter.itemCount < 4 || activity.binding.spinnerAlbum.adapter?.count != 2) && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val spinner = activity.binding.spinnerAlbum.adapter
        // Spinner entry 0 is the all-images bucket, so album names start at index 1, and Camera
        // must be the only album.
        assertEquals(listOf("Camera"), (1 until spinner.count).map { (spinner.getItem(it) as GalleryBucket).name })
        // Entry 0 counts all three images the provider serves.
        assertEquals(3, (spinner.getItem(0) as GalleryBucket).count)
        // The grid opens with the camera tile, then the images newest first.
        assertEquals(
            listOf("camera") + listOf(3L, 2L, 1L).map { Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.toString()).toString() },
            fragment.adapter.snapshot().items
        )
    }
}
