package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * Shares the activity's store, so view models outlive this fragment; throws once detached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
