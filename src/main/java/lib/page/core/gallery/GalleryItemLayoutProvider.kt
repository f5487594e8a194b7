/*
 * Maps every photo item to the same saved-gallery item layout resource.
 */
package lib.page.core.gallery

import lib.page.core.PhotoItem
import lib.page.core.R

internal object GalleryItemLayoutProvider : (PhotoItem) -> Int {
    override fun invoke(it: PhotoItem): Int = R.layout.layout_saved_gallery_item
}
