/*
 * Diff callback for paging items that matches items by equality.
 */
package lib.page.core.gallery

import androidx.recyclerview.widget.DiffUtil

class PagingGalleryItemCallback : DiffUtil.ItemCallback<PagingViewModel.PagingItem>() {
    override fun areItemsTheSame(oldItem: PagingViewModel.PagingItem, newItem: PagingViewModel.PagingItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Always false, so each matched item is reported as changed on every diff.
     */
    override fun areContentsTheSame(oldItem: PagingViewModel.PagingItem, newItem: PagingViewModel.PagingItem) = false
}
