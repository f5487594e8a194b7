package lib.wordbit.userdelivery

import java.util.Calendar

import kotlin.jvm.internal.Lambda
import lib.page.core.Prefs

class TodoDeliveryTimeSetter(private val activity: MyMemoDeliverySettingActivity) : Lambda<Unit>(1), (Int) -> Unit {

    // 1 = a quarter of the unit, 2 = half of it, higher = (idx - 2) whole units
    fun applyTodoDelay(idx: Int) {
        // With index 2 the delay is half of oneHour, and with index 5 it is three oneHour units.
        val defaultTime: Long = if(idx == 1)
                (MyMemoDeliverySettingActivity.oneHour * 0.25).toLong()
            else if(idx == 2) (MyMemoDeliverySettingActivity.oneHour * 0.5).toLong()
            else (idx - 2) * MyMemoDeliverySettingActivity.oneHour
            Prefs.i(MyMemoDeliverySettingActivity.myTodoInterval, defaultTime)

        activity.mBinding.textMyTodoTime.text = activity.parseTime(defaultTime)
        // The interval and the delivery time both come from the same defaultTime, so they stay
        // consistent with each other.
        Prefs.i(MyMemoDeliverySettingActivity.myTodoDelivery, Calendar.getInstance().time.time + defaultTime)
    }
    override fun invoke(index: Int) {
        applyTodoDelay(index)
    }
}
