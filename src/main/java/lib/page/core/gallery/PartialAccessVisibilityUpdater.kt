/*
 * Shows the fragment's partial-access banner when media access is Partial and sets it to GONE
 * otherwise, run as a suspend callback; requireContext throws if the fragment is detached.
 */
package lib.page.core.gallery

import android.view.View
import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.getMediaAccessScope

class PartialAccessVisibilityUpdater(private val fragment: GalleryPhotoFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.partialAccess.visibility = if (fragment.requireContext().getMediaAccessScope() == MediaAccessScope.Partial) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
