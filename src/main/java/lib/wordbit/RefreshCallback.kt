/*
 * Forwards each refresh notification to the controller's category button handler.
 */
package lib.wordbit

import lib.page.core.ItemSubscriptions

class RefreshCallback(
    private val controller: ActionBarController
) : ItemSubscriptions.RefreshListener {
    override fun onRefresh() {
        controller.onClickCategoryButton()
    }
}
