package lib.page.core.util

import kotlinx.coroutines.CoroutineScope

/** On each resume the album list is read again, as photos may have been added meanwhile. */
internal class BottomSheetGalleryPicker2AlbumRefresher(
    private val picker: BottomSheetGalleryPicker2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs on every invocation, so each resume triggers a fresh read.
        picker._viewModel.onRefreshAlbums()
    }
}
