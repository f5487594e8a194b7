/*
 * Calls the wrapped owner producer on every invocation and returns its result without caching it.
 */
package lib.page.core.util

import androidx.lifecycle.ViewModelStoreOwner

class BottomSheetGalleryPicker2SpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
