package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default `ViewModelProvider.Factory` of the fragment's host activity.
 */
class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    /**
     * Uses the activity's factory, so view models are created the same way as for the activity.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().getDefaultViewModelProviderFactory()
    }
}
