/*
 * Maps an option index to a delay and hands it to Prefs.i as the note interval. It shows the delay
 * on textMyNoteTime and sets the next note delivery that far past the current time. As an (Int) ->
 * Unit, an instance can be passed wherever such a callback is expected.
 */
package lib.wordbit.userdelivery

import java.util.Calendar

import kotlin.jvm.internal.Lambda
import lib.page.core.Prefs

class MemoDeliveryTimeSetter(private val activity: MyMemoDeliverySettingActivity) : Lambda<Unit>(1), (Int) -> Unit {

    // 1 = a quarter of the unit, 2 = half of it, higher = (idx - 2) whole units
    fun applyMemoDelay(idx: Int) {
        // toLong truncates the fractional cases, so any remainder of oneHour that does not divide
        // evenly by 4 or 2 is dropped.
        val defaultTime: Long = if(idx == 1)
                (MyMemoDeliverySettingActivity.oneHour * 0.25).toLong()
            else if(idx == 2) (MyMemoDeliverySettingActivity.oneHour * 0.5).toLong()
            else (idx - 2) * MyMemoDeliverySettingActivity.oneHour
            Prefs.i(MyMemoDeliverySettingActivity.myNoteInterval, defaultTime)

        activity.mBinding.textMyNoteTime.text = activity.parseTime(defaultTime)
        // The delivery time is the current epoch milliseconds plus the same delay, so index 3 puts
        // it one oneHour past now.
        Prefs.i(MyMemoDeliverySettingActivity.myNoteDelivery, Calendar.getInstance().time.time + defaultTime)
    }
    override fun invoke(index: Int) {
        applyMemoDelay(index)
    }
}
