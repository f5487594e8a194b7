package lib.wordbit.delivery.others

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Brings a delivery fragment's story (its scrolling content) back to the top once new content is
 * set; the view is touched on the main thread.
 */
object DeliveryUtil {
    /**
     * Callable from any dispatcher. It suspends until the scroll has been issued on Main.
     */
    suspend fun updateStory(fragment: DeliveryFunFragment) = withContext(Dispatchers.Main) {
        fragment.binding.layoutFunScroll.fullScroll(View.FOCUS_UP)
    }
}
