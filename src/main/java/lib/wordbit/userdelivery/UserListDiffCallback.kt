/*
 * Lets the list differ decide whether two user items are one entry and whether its row needs
 * rebinding, logging both items on every check.
 */
package lib.wordbit.userdelivery

import androidx.recyclerview.widget.DiffUtil
import lib.page.core.UserContent
import lib.page.core.util.CLog

class UserListDiffCallback : DiffUtil.ItemCallback<UserContent>() {
    override fun areItemsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
        CLog.w("areItemsTheSame old : ${oldItem}")
        CLog.w("areItemsTheSame new : ${newItem}")
        // Items count as the same only when equals holds, and the differ asks about contents only
        // for such pairs.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
        CLog.e("old : ${oldItem}")
        CLog.e("new : ${newItem}")


        return oldItem.toString() == newItem.toString()
    }
}
