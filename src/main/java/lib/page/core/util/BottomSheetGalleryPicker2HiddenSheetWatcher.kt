/*
 * Turns the sheet behavior's callbacks into a flow and dismisses the picker when the sheet reaches
 * the hidden state. invoke suspends until its scope is cancelled.
 */
package lib.page.core.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import lib.page.core.util.BottomSheetGalleryPicker2.BottomSheetState

/** Follows the sheet while the dialog shows; a sheet swiped away closes the picker. */
internal class BottomSheetGalleryPicker2HiddenSheetWatcher(
    private val behavior: BottomSheetBehavior<View>,
    private val picker: BottomSheetGalleryPicker2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callbackFlow {
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) trySend(BottomSheetState.Hidden)
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Slide offsets are sent, but the collector below ignores them. When the
                    // buffer is full, trySend drops the value instead of blocking the UI thread.
                    trySend(BottomSheetState.Sliding(slideOffset))
                }
            }
            behavior.addBottomSheetCallback(callback)
            // Removes the callback when collection stops, so the behavior keeps no reference to a
            // cancelled flow.
            awaitClose { behavior.removeBottomSheetCallback(callback) }
        }.collect { state ->
            if (state is BottomSheetState.Hidden) picker.dismissAllowingStateLoss()
        }
    }
}
