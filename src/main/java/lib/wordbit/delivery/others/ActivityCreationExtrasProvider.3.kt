package lib.wordbit.delivery.others

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) :
    Function0<CreationExtras> {

    /**
     * Returns the [CreationExtras] taken either from the given [extrasProducer]
     * or, failing that, the defaults of the fragment's host activity.
     */
    override operator fun invoke(): CreationExtras {
        // Falls back to the activity's defaults both when no producer is given and when the
        // producer returns null.
        return (if (extrasProducer != null) extrasProducer.invoke() else null)
            ?: fragment.requireActivity().getDefaultViewModelCreationExtras()
    }
}
