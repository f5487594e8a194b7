/*
 * Provides a factory that ignores the requested class and builds a GalleryViewModel on a new
 * GalleryRepository, so it must only be asked for GalleryViewModel.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object GalleryViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GalleryViewModel(GalleryRepository()) as T
            }
        }
    }
}
