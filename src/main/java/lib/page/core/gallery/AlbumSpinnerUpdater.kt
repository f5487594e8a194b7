/*
 * Collects each emitted album list and installs a newly built adapter on the album spinner, so
 * every emission rebuilds the dropdown instead of updating it in place.
 */
package lib.page.core.gallery

import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.AlbumSpinnerAdapter
import lib.page.core.GalleryBucket
import lib.page.core.R

/**
 * Updates the album spinner UI with new album data.
 */
class AlbumSpinnerUpdater(
    private val activity: GalleryPickerActivity
) : FlowCollector<List<GalleryBucket>> {

    override suspend fun emit(value: List<GalleryBucket>) {
        setAlbums(value)
    }

    suspend fun setAlbums(items: List<GalleryBucket>) {
        val ctx = activity
        // The last adapter argument comes from the launching intent's useWhiteDropDown extra,
        // which is false when absent.
        val adapter = AlbumSpinnerAdapter(
            ctx,
            R.layout.item_bg_spinner,
            items,
            0,
            activity.intent.getBooleanExtra("useWhiteDropDown", false)
        )
        activity.binding.spinnerAlbum.setAdapter(adapter)
    }
}
