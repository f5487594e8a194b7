/*
 * Hands out the host activity's default view model factory; requireActivity throws when the
 * fragment is not attached.
 */
package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
