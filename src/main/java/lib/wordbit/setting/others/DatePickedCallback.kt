/*
 * Turns a picked Date into an hour:minute string and saves it as one of five review times in
 * UserSettings. It picks which time to save by comparing the TextView it was built with against
 * the summary views in the dialog's binding. After saving, it updates the delivery schedule for
 * activity and calls setting.initViews() so the dialog can redraw.
 */
package lib.wordbit.setting.others

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import java.util.Date
import lib.page.core.ClockTextFormatter
import lib.page.core.DeliveryScheduleUpdater
import lib.wordbit.data.user.UserSettings

class DatePickedCallback(
    private val view: TextView,
    private val setting: DialogDeliverySetting,
    private val activity: FragmentActivity
    ) : Function2<Date, Boolean?, Unit> {
        /**
         * The Boolean argument is never read. Only the hour of day and the minute of time are
         * used, so the date part is dropped.
         */
        fun onDateChanged(time: Date, b: Boolean?) {
            val calendar = Calendar.getInstance()
            calendar.time = time
            val date = String.format(
                "%s:%s",
                ClockTextFormatter.formatClockField(calendar[Calendar.HOUR_OF_DAY]),
                ClockTextFormatter.formatClockField(
                    calendar[Calendar.MINUTE]
                )
            )

            // If view matches none of the five summaries, nothing is stored, but the schedule
            // update and initViews below still run.
            if (view == setting.binding.itemToday.textItemSettingSummary) {
                UserSettings.reviewTodayTime = date
            } else if (view == setting.binding.itemYesterday.textItemSettingSummary) {
                UserSettings.reviewYesterdayTime = date
            } else if (view == setting.binding.itemWeek.textItemSettingSummary) {
                UserSettings.reviewWeekTime = date
            } else if (view == setting.binding.itemMonth.textItemSettingSummary) {
                UserSettings.reviewMonthTime = date
            } else if (view == setting.binding.itemStudy.textItemSettingSummary) {
                UserSettings.reviewStudyTime = date
            }
            // Runs after the store, whichever branch matched.
            DeliveryScheduleUpdater.update(activity)
            setting.initViews()
        }

    override fun invoke(p1: Date, p2: Boolean?) {
        onDateChanged(p1, p2)
    }

}
