package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    /**
     * Returns the `ViewModelStore` of the fragment's host activity.
     */
    override operator fun invoke(): ViewModelStore {
        // Gives the activity's store, so the view model is shared with the host activity and its
        // other fragments.
        return fragment.requireActivity().getViewModelStore()
    }
}
