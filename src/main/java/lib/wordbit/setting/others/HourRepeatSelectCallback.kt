/*
 * Handles a repeat period picked in hours. It stores the interval and the next repeat time in
 * ReminderPrefs, in the first slot when isStart is true and the second slot otherwise, then writes
 * a summary sentence into summaryView.
 */
package lib.wordbit.setting.others

import android.widget.TextView
import java.util.Calendar
import lib.page.core.ReminderPrefs
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.delivery.others.DeliveryOthersActivity

class HourRepeatSelectCallback(
    private val isStart: Boolean,
    private val summaryView: TextView,
    private val setting: DialogDeliverySetting
    ) : Function1<Int, Unit> {
        fun onRepeatHoursSelected(hours: Int) {
            CLog.d("GHLEE", "select time - ? $hours")
            // The calendar starts at the current time, so the stored repeat time is now plus
            // hours; for example, 3 gives a time three hours ahead.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, hours)
            if (isStart) {
                // The interval is stored as hours times getOneHour(); for example, picking 2
                // stores 2 × getOneHour().
                ReminderPrefs.setRepeatInterval(
                    hours * DeliveryOthersActivity.getOneHour()
                )
                ReminderPrefs.setRepeatTime(calendar.timeInMillis)
            } else {
                ReminderPrefs.setSecondRepeatInterval(
                    hours * DeliveryOthersActivity.getOneHour()
                )
                ReminderPrefs.setSecondRepeatTime(calendar.timeInMillis)
            }
            // The summary reads the interval back from prefs rather than using hours, and divides
            // it by getOneHour() to get the hour count again.
            val hour =
                if (isStart) ReminderPrefs.getRepeatInterval() else ReminderPrefs.getSecondRepeatInterval()
            // Exactly one hour picks the singular string; any other count, including 0, uses the
            // plural string.
            if ((hour / DeliveryOthersActivity.getOneHour()).toInt() == 1) {
                summaryView.text = setting.resources.getString(
                    R.string.one_hour_repeat_setence,
                    hour / DeliveryOthersActivity.getOneHour()
                ) + " >"
            } else {
                summaryView.text = setting.resources.getString(
                    R.string.hour_repeat_setence,
                    hour / DeliveryOthersActivity.getOneHour()
                ) + " >"
            }
        }

    override fun invoke(p1: Int) {
        onRepeatHoursSelected(p1)
    }

}
