/*
 * Logs a clock-click event, then asks ScreenNavigator to open the app named "clock".
 */
package lib.wordbit

import android.view.View
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger

class ClockClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        EventLogger.sendEventLog("action_click_clock")
        ScreenNavigator.launchAppByName("clock")
    }
}
