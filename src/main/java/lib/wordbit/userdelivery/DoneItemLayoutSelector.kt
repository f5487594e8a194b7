/*
 * Maps every content item to the same delivery row layout, whatever its data.
 */
package lib.wordbit.userdelivery

import lib.page.core.UserContent
import lib.wordbit.R

object DoneItemLayoutSelector : (UserContent) -> Int {
    override fun invoke(item : UserContent) : Int {
        return R.layout.layout_user_delivery
    }
}
