/*
 * Supplies CreationExtras for an activity-scoped ViewModel as a callable: a given producer's
 * result wins, otherwise the default extras of the activity or of the fragment's host activity are
 * used.
 */
package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment?, private val activity: ComponentActivity? = null) : () -> CreationExtras {

    constructor(extrasProducer: (() -> CreationExtras)?, activity: ComponentActivity) : this(extrasProducer, null, activity)

    override fun invoke(): CreationExtras {
        // Throws when both activity and fragment are null, or when the fragment is not attached.
        return extrasProducer?.invoke() ?: (activity ?: fragment!!.requireActivity()).defaultViewModelCreationExtras
    }
}
