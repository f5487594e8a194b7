/*
 * Supplies view model creation extras: the given producer's result when there is one, otherwise
 * the host activity's defaults.
 */
package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * [ACTIVITY] activityViewModels의 내부 구현 반영 람다식
 */
class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
