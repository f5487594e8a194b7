package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Returns the activity's own default factory, read on each call.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
