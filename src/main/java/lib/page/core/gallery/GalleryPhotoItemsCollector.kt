/*
 * Collects the gallery's photo list and fits the fragment's layout to it: an empty list clears top
 * padding, while a non-empty one adds a shortcut-sized top offset to the partial-access banner if
 * shown, else to the list.
 */
package lib.page.core.gallery

import android.view.View
import androidx.paging.ItemSnapshotList
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.PhotoItem
import lib.page.core.R

class GalleryPhotoItemsCollector(private val fragment: GalleryPhotoFragment) : FlowCollector<List<PhotoItem>> {

    override suspend fun emit(value: List<PhotoItem>) {
        onItemsChanged(value)
    }

    suspend fun onItemsChanged(list: List<PhotoItem>) {
        // Clearing here lets the next non-empty list be treated as a first load again.
        if (list.isEmpty()) {
            fragment.binding.partialAccess.setPadding(0, 0, 0, 0)
            fragment.binding.rcView.setPadding(0, 0, 0, 0)
        } else if (fragment.binding.rcView.paddingTop == 0) {
            if (fragment.binding.partialAccess.visibility == View.VISIBLE) {
                fragment.binding.partialAccess.setPadding(0, fragment.resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut), 0, 0)
            } else {
                fragment.binding.rcView.setPadding(0, fragment.resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut), 0, 0)
            }
            list.firstOrNull()?.let { firstItem ->
                val loadedIds: ItemSnapshotList<String> = fragment.adapter.snapshot()
                // Scroll back to the top when the newest item is among the first three loaded
                if (firstItem.id() == loadedIds.getOrNull(0) ||
                    firstItem.id() == loadedIds.getOrNull(1) ||
                    firstItem.id() == loadedIds.getOrNull(2)
                ) {
                    fragment.binding.rcView.smoothScrollToPosition(0)
                }
            }
        }
        // Every emission ends by redrawing all rows, whichever branch ran.
        fragment.adapter.notifyDataSetChanged()
    }
}
