/*
 * Returns the same row layout for every item and ignores its content.
 */
package lib.wordbit.userdelivery

import lib.page.core.UserContent
import lib.wordbit.R

class DoneAdapterLayoutProvider:   (UserContent) -> Int {
    override fun invoke(it: UserContent): Int {
        return R.layout.layout_user_item_wordbit
    }
}
