/*
 * Unregisters the paging source's content observer from the context's content resolver when
 * invoked as a function.
 */
package lib.page.core.gallery

import android.content.Context

class UnregisterObserverAction(
    private val context: Context,
    private val pagingSource: GalleryImagePagingSource,
) : () -> Unit {
    override fun invoke() {
        unregisterObserver()
    }

    fun unregisterObserver() {
        context.contentResolver.unregisterContentObserver(pagingSource.contentObserver)
    }
}
