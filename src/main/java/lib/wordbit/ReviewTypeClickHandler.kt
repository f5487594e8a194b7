/*
 * Handles a chosen review type: a non-null type is first posted as a ReviewTypeEvent, then picks
 * an action. None through third open ReviewActivity only when items are due, fourth and fifth open
 * it after their own checks, and sixth shows the delivery setting dialog; a null type does
 * nothing.
 */
package lib.wordbit

import android.content.Intent
import android.view.View
import android.widget.Toast
import lib.page.core.ReminderPrefs
import lib.page.core.ReviewTypeEvent
import lib.page.core.EventBus
import lib.page.core.util.ToastUtil2
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.setting.others.DialogDeliverySetting

class ReviewTypeClickHandler(
    private val view: View,
    private val controller: ActionBarController
) : (Int?, Int) -> Unit {
    override fun invoke(type: Int?, totalDueAll: Int) {
        if (type != null) {
            EventBus.getDefault().post(ReviewTypeEvent(type.toInt()))
        }
        val context = view.context
        // These four types share one gate: a totalDueAll of 0 shows the empty-review toast instead
        // of starting ReviewActivity.
        if (type != null && type == DateReviewDao.typeNone || 
            type != null && type == DateReviewDao.typeFirst || 
            type != null && type == DateReviewDao.typeSecond || 
            type != null && type == DateReviewDao.typeThird) {
            if (totalDueAll > 0) {
                val intent = Intent(context, ReviewActivity::class.java)
                intent.putExtra("type", type!!)
                context.startActivity(intent)
            } else {
                ToastUtil2.message(context.getString(R.string.review_empty_message), Toast.LENGTH_SHORT)
            }
        } else if (type != null && type == DateReviewDao.typeFourth || 
                   type != null && type == DateReviewDao.typeFifth) {
            // Only the fifth type checks the interval review count; the fourth always launches.
            if (type == DateReviewDao.typeFifth && DataManager.getIntervalReviewCount() == 0) {
                ToastUtil2.message(context.getString(R.string.review_empty_message), Toast.LENGTH_SHORT)
            } else {
                if (type != null && type == DateReviewDao.typeFifth) {
                    // The reminder count is reset to 0 just before a fifth-type review starts.
                    ReminderPrefs.resetCount(0)
                }
                val intent = Intent(context, ReviewActivity::class.java)
                intent.putExtra("type", type!!)
                context.startActivity(intent)
            }
        } else if (type != null && type == DateReviewDao.typeSixth) {
            val activity = controller.activity
            val fm = activity.supportFragmentManager
            val fragment = DialogDeliverySetting()
            fragment.show(fm, "DialogSettingReview")
        }
    }
}
