/*
 * Returns the ViewModelStore of the given activity, or of the fragment's host activity, so
 * ViewModels kept in it are shared across that activity; building it with neither makes invoke
 * throw.
 */
package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment?, private val activity: ComponentActivity? = null) : () -> ViewModelStore {

    constructor(activity: ComponentActivity) : this(null, activity)

    override fun invoke(): ViewModelStore {
        return (activity ?: fragment!!.requireActivity()).viewModelStore
    }
}
