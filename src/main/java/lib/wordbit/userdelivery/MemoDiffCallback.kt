/*
 * Tells a RecyclerView list differ whether two content items match, logging both items on every
 * check.
 */
package lib.wordbit.userdelivery

import androidx.recyclerview.widget.DiffUtil
import lib.page.core.UserContent
import lib.page.core.util.CLog

class MemoDiffCallback : DiffUtil.ItemCallback<UserContent>() {
    override fun areItemsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
        CLog.w("areItemsTheSame old : $oldItem")
        CLog.w("areItemsTheSame new : $newItem")
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
        CLog.e("old : $oldItem")
        CLog.e("new : $newItem")
        // Equal content means equal toString output, so any field shown in that string counts as a
        // change.
        return oldItem.toString() == newItem.toString()
    }
}
