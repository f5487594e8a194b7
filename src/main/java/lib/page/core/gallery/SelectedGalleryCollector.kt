/*
 * Collects the current selection list and pushes it into the shortcut adapter. It scrolls the
 * shortcut strip to its end when the selection grew, and it updates the visibility of the count
 * and the complete button. The scroll runs in a separate coroutine on the given scope, so its
 * delay does not hold up the visibility update that follows.
 */
package lib.page.core.gallery

import android.view.View
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.PhotoItem
import lib.page.core.util.GeneralAdapter

class SelectedGalleryCollector(private val adapter: GeneralAdapter<PhotoItem>,
                               private val scope: CoroutineScope,
                               private val activity: GalleryPickerActivity) : FlowCollector<List<PhotoItem>> {
    override suspend fun emit(value: List<PhotoItem>) {
        submitGalleries(value)
    }

    suspend fun submitGalleries(newList: List<PhotoItem>) {
        // The size is read before submitList so that growth can be detected; for example, 2 before
        // and 3 after scrolls to position 2, while a first selection from 0 does not scroll.
        val oldSize = adapter.currentList.size
        adapter.submitList(newList.toMutableList())
        scope.launch(Dispatchers.Main + ScrollExceptionHandler(CoroutineExceptionHandler.Key)) {
            if (oldSize != 0) {
                if (oldSize < newList.size) {
                    if (adapter.getCurrentList().size - 1 < 0) {
                        return@launch
                    }
                    // Waits 200 ms before reading the adapter's list again, so the scroll target
                    // comes from the list at that later moment.
                    delay(200)
                    activity.binding.recyclerShortcuts.smoothScrollToPosition(adapter.getCurrentList().size - 1)
                }
            }
        }

        withContext(Dispatchers.Main.immediate) {
            if (newList.isNotEmpty()) {
                if (activity.binding.fieldShortcuts.visibility == View.GONE) {
                    activity.binding.fieldShortcuts.visibility = View.VISIBLE
                }

                activity.binding.textSelCount.visibility = View.VISIBLE
                activity.binding.btnComplete.visibility = View.VISIBLE
                activity.binding.textSelCount.setText(newList.size.toString())
            } else {
                activity.binding.fieldShortcuts.visibility = View.GONE
                activity.binding.textSelCount.visibility = View.INVISIBLE
                activity.binding.btnComplete.visibility = View.INVISIBLE
            }
        }
    }
}
