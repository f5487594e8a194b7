/*
 * Opens the report screen, then logs two events: a daily report request and a statistics click.
 */
package lib.wordbit

import android.view.View
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger

class StatisticsClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        ScreenNavigator.openReport(view.context)
        EventLogger.sendEventLog("daily_report_by_user")
        EventLogger.sendEventLog("action_click_statistic")
    }
}
