package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment?, private val activity: ComponentActivity? = null) : () -> ViewModelProvider.Factory {

    constructor(activity: ComponentActivity) : this(null, activity)

    /**
     * Uses the activity's default factory, so it requires an attached activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // An activity given directly is read on each call; otherwise the fragment's activity.
        return (activity ?: fragment!!.requireActivity()).defaultViewModelProviderFactory
    }
}
