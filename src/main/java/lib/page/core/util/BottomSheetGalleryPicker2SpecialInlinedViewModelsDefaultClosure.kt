/*
 * Returns the same fragment it was built with each time it is invoked.
 */
package lib.page.core.util

import androidx.fragment.app.Fragment

class BottomSheetGalleryPicker2SpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
