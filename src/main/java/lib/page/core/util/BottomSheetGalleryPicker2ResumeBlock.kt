/*
 * On resume, starts an album refresh in a child coroutine on the IO dispatcher, then reports the
 * current media access scope to the view model.
 */
package lib.page.core.util

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BottomSheetGalleryPicker2ResumeBlock(
    private val picker: BottomSheetGalleryPicker2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // launch returns without waiting, so onResumed below can run before the refresh finishes.
        scope.launch(
            Dispatchers.IO + BottomSheetGalleryPicker2OnViewCreatedInvokeSuspendInlinedCoroutineExceptionHandlerClosure10x1x1(CoroutineExceptionHandler.Key),
            block = BottomSheetGalleryPicker2AlbumRefresher(picker)
        )
        picker._viewModel.onResumed(picker.requireContext().getMediaAccessScope())
    }
}
