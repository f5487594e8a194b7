/*
 * Diff rules for a list of selected photos.
 */
package lib.page.core.gallery

import androidx.recyclerview.widget.DiffUtil
import lib.page.core.PhotoItem

internal class SelectedPhotoDiffCallback : DiffUtil.ItemCallback<PhotoItem>() {
    override fun areItemsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
        // Identity is by reference, so equal but separate instances count as different items.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: PhotoItem, newItem: PhotoItem): Boolean {
        // Contents match when both items' toString output is equal.
        return oldItem.toString() == newItem.toString()
    }
}
