package lib.page.core.gallery

import lib.page.core.GalleryBucket

/**
 * Utility to check whether two lists of album items are equal (ignoring order).
 */
object ItemListEqualityChecker : (List<GalleryBucket>, List<GalleryBucket>) -> Boolean {

    override fun invoke(old: List<GalleryBucket>, new: List<GalleryBucket>): Boolean {
        // The lists are compared after sorting by id, so order is ignored; items with equal ids
        // still have to be equal element by element.
        return old.sortedBy { it.id } == new.sortedBy { it.id }
    }
}
