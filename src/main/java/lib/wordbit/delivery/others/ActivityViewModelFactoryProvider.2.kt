package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Uses the activity's default factory; requireActivity() throws if the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
