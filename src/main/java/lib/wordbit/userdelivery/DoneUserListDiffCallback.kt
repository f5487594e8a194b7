/*
 * Tells the list differ whether an old and a new user item are the same entry and unchanged,
 * logging both items each time it is asked.
 */
package lib.wordbit.userdelivery

import androidx.recyclerview.widget.DiffUtil
import lib.page.core.UserContent
import lib.page.core.util.CLog

class DoneUserListDiffCallback: DiffUtil.ItemCallback<UserContent>() {
    override fun areItemsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
        CLog.w("areItemsTheSame old : ${oldItem}")
        CLog.w("areItemsTheSame new : ${newItem}")
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: UserContent, newItem: UserContent): Boolean {
        CLog.e("old : ${oldItem}")
        CLog.e("new : ${newItem}")


        // Contents count as unchanged only when both string forms match, so only what toString
        // shows decides whether a row is rebound.
        return oldItem.toString() == newItem.toString()
    }
}
