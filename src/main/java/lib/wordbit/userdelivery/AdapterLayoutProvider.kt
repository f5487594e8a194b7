/*
 * Maps every user item to one fixed row layout, whatever its content.
 */
package lib.wordbit.userdelivery

import lib.page.core.UserContent
import lib.wordbit.R

class AdapterLayoutProvider : (UserContent) -> Int {
    override fun invoke(it: UserContent): Int {
        return R.layout.layout_user_item_wordbit
    }
}
