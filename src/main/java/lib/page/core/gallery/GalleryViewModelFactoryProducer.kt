/*
 * Builds a ViewModel factory whose create call produces a gallery view model backed by a new
 * repository.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * GalleryViewModel을 생성하는 Factory를 제공하는 Object입니다.
 */
internal object GalleryViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The requested class is not checked: each call returns a new GalleryViewModel
                // with its own GalleryRepository, cast to T.
                return GalleryViewModel(
                    repository = GalleryRepository()
                ) as T
            }
        }
    }
}
