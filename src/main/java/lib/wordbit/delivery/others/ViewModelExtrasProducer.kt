/*
 * Supplies a view model's creation extras: the given producer's result when it exists and is
 * non-null, otherwise the host activity's default extras.
 */
package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(val extrasProducer: (() -> CreationExtras?)?, val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
