package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Falls back to the activity's default extras both when no producer is given and when it
        // returns null.
        if (extrasProducer != null) {
            return extrasProducer.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
