/*
 * Opens the search screen with the flag true, then logs a search-click event.
 */
package lib.wordbit

import android.view.View
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger

class SearchClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        ScreenNavigator.showSearch2(true)
        EventLogger.sendEventLog("action_click_search")
    }
}
