/*
 * Formats a picked Date as hour:minute, shows it in view with " >" after it, saves it under key
 * through UserDbHelper, and then updates the delivery schedule for activity.
 */
package lib.wordbit.setting.others

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.Date
import lib.page.core.ClockTextFormatter
import lib.page.core.DeliveryScheduleUpdater
import lib.page.core.util.CLog
import lib.wordbit.data.user.UserDbHelper

class TimePickedCallback(
    private val view: TextView,
    private val key: String,
    private val activity: FragmentActivity
    ) : Function2<Date, Boolean?, Unit> {
        /**
         * The Boolean argument is never read, and the date part of time is dropped.
         */
        fun onTimeChanged(time: Date, b: Boolean?) {
            val calendar = Calendar.getInstance()
            calendar.time = time
            CLog.d(
                "GHLEE",
                "HOUR_OF_DAY " + calendar[Calendar.HOUR_OF_DAY]
            )
            CLog.d("GHLEE", "time " + calendar[Calendar.HOUR_OF_DAY])
            // This shadows the parameter, so from here on time is the formatted string, not the
            // Date.
            var time = String.format(
                "%s:%s",
                ClockTextFormatter.formatClockField(calendar[Calendar.HOUR_OF_DAY]),
                ClockTextFormatter.formatClockField(
                    calendar[Calendar.MINUTE]
                )
            )
            CLog.d("GHLEE", "time $time")
            view.text = "$time >"
            // The value stored is the string without the " >" suffix shown in the view.
            UserDbHelper.getInstance().putSetting(key, time)
            DeliveryScheduleUpdater.update(activity)
        }

    override fun invoke(p1: Date, p2: Boolean?) {
        onTimeChanged(p1, p2)
    }

}
