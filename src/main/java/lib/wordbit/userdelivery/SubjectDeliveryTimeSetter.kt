/*
 * Turns an option index into a delay for goals. The delay goes to Prefs.i as myGoalInterval and is
 * shown on textMySubjectTime through parseTime. The current time plus that delay is logged and
 * then passed to Prefs.i as myGoalDelivery.
 */
package lib.wordbit.userdelivery

import java.util.Calendar

import kotlin.jvm.internal.Lambda
import lib.page.core.Prefs
import lib.page.core.util.CLog

class SubjectDeliveryTimeSetter(private val activity: MyMemoDeliverySettingActivity) : Lambda<Unit>(1), (Int) -> Unit {
    // 1 = a quarter of the unit, 2 = half of it, higher = (idx - 2) whole units
    fun applySubjectDelay(idx: Int) {
        val defaultTime: Long = if(idx == 1)
                (MyMemoDeliverySettingActivity.oneHour * 0.25).toLong()
            else if(idx == 2) (MyMemoDeliverySettingActivity.oneHour * 0.5).toLong()
            else (idx - 2) * MyMemoDeliverySettingActivity.oneHour
            Prefs.i(MyMemoDeliverySettingActivity.myGoalInterval, defaultTime)

        activity.mBinding.textMySubjectTime.text = activity.parseTime(defaultTime)
        // The sum is computed once, so the logged value and the value given to Prefs.i are the
        // same number.
        val d = (Calendar.getInstance().time.time) + defaultTime
        CLog.d("DEVtime", "defaultTime - > $d")
        Prefs.i(MyMemoDeliverySettingActivity.myGoalDelivery, d)
    }

    /**
     * The Lambda arity of 1 matches this single-argument invoke, which only forwards the index.
     */
    override fun invoke(index: Int) {
        applySubjectDelay(index)
    }
}
