/*
 * Returns the host activity's ViewModelStore, so view models are shared across its fragments;
 * throws when the fragment is detached.
 */
package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * [ACTIVITY] activityViewModels의 내부 구현 반영 람다식
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
