/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, matching the activity store
 * and extras suppliers beside it.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class BottomSheetGalleryPicker2SpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
