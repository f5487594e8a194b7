/*
 * Click handler that logs a prev_match_from_user event and then posts PrevMatchEvent(true) on the
 * default event bus.
 */
package lib.wordbit.learning

import android.view.View
import lib.page.core.EventBus
import lib.page.core.PrevMatchEvent
import lib.page.core.util.EventLogger

object PrevMatchClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        val log = "prev_match_from_user"
        EventLogger.sendEventLog(log)
        EventBus.getDefault().post(PrevMatchEvent(true))
    }
}
