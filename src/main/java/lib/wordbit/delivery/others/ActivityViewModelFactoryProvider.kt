/*
 * Returns the host activity's default view model factory for activity-scoped view models, and
 * throws if the fragment is detached.
 */
package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * [ACTIVITY] activityViewModels의 내부 구현 반영 람다식
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
