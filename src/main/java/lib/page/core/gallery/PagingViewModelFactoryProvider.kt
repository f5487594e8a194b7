/*
 * Supplies a ViewModel factory that ignores the requested class and always builds a new
 * PagingViewModel, so it only suits requests for that type.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object PagingViewModelFactoryProvider: () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return PagingViewModel() as T
            }
        }
    }
}
