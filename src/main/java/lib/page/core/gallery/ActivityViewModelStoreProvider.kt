package lib.page.core.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Shares the activity's store so view models outlive this fragment.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
