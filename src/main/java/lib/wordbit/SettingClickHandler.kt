/*
 * Opens settings with an empty argument, logs the click, then finishes the current activity when
 * ScreenNavigator reports one.
 */
package lib.wordbit

import android.view.View
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger

class SettingClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        val context = view.context
        ScreenNavigator.openSettings(context, "")
        EventLogger.sendEventLog("action_click_setting")
        val act = ScreenNavigator.currentActivity()
        act?.finish()
    }
}
