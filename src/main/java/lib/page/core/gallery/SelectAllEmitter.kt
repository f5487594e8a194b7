/*
 * When invoked, emits a select-all request on the gallery view model's event flow.
 */
package lib.page.core.gallery

import kotlinx.coroutines.CoroutineScope

class SelectAllEmitter(private val viewModel: GalleryViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.emit(GalleryViewModel.UiEvent.SelectAllRequested())
    }
}
