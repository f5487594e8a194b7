package lib.page.core.gallery

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * View models live in the activity's store, so they survive configuration changes.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
