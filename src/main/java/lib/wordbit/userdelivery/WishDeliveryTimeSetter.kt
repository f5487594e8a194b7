/*
 * Maps an option index to a delay and passes it to Prefs.i as the wish interval. It displays the
 * delay on textMyWishTime and sets the next wish delivery that far past now.
 */
package lib.wordbit.userdelivery

import java.util.Calendar

import kotlin.jvm.internal.Lambda
import lib.page.core.Prefs

class WishDeliveryTimeSetter(private val activity: MyMemoDeliverySettingActivity) : Lambda<Unit>(1), (Int) -> Unit {

    // 1 = a quarter of the unit, 2 = half of it, higher = (idx - 2) whole units
    fun applyWishDelay(idx: Int) {
        val defaultTime: Long = if(idx == 1)
                (MyMemoDeliverySettingActivity.oneHour * 0.25).toLong()
            else if(idx == 2) (MyMemoDeliverySettingActivity.oneHour * 0.5).toLong()
            else (idx - 2) * MyMemoDeliverySettingActivity.oneHour
            Prefs.i(MyMemoDeliverySettingActivity.myWishInterval, defaultTime)

        activity.mBinding.textMyWishTime.text = activity.parseTime(defaultTime)
        // The current time is read after the label is updated, and only the delivery value depends
        // on it.
        Prefs.i(MyMemoDeliverySettingActivity.myWishDelivery, Calendar.getInstance().time.time + defaultTime)
    }

    /**
     * Calling the instance as a function runs applyWishDelay with the same index.
     */
    override fun invoke(index: Int) {
        applyWishDelay(index)
    }
}
