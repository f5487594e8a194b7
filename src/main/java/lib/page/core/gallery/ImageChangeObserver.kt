/*
 * Invalidates the given paging source on every change notification, so Paging reloads through a
 * new source.
 */
package lib.page.core.gallery

import android.database.ContentObserver
import android.os.Handler

class ImageChangeObserver(
    handler: Handler,
    private val pagingSource: GalleryImagePagingSource
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        super.onChange(selfChange)
        pagingSource.invalidate()
    }
}
