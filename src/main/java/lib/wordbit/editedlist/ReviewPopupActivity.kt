/*
 * Popup opened from a review notification; it extends ContentPopupActivity, setting action to
 * "noti_popup" when the object is constructed. If review notifications are disabled in
 * ScreenNavigator.constants, only the close label is set and nothing is logged. Otherwise onCreate
 * logs "noti_from_" plus a type name and broadcasts ACTION_REVIEW_NOTI_OPENED. It also picks the
 * button label and title from the "noti_type" extra, and the "noti_origin" flag overrides both the
 * logged name and the title. Closing calls the superclass close, then logs the matching
 * "noti_done_" event.
 */
package lib.wordbit.editedlist

import android.content.Intent
import android.os.Bundle
import lib.page.core.AppContext
import lib.page.core.ScreenNavigator
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.wordbit.R
import lib.wordbit.data.user.DateReviewDao

class ReviewPopupActivity : ContentPopupActivity() {
    /**
     * Runs during construction, so action is already set before ContentPopupActivity.onCreate
     * runs.
     */
    init {
        action = "noti_popup"
    }

    /**
     * Maps a DateReviewDao type to its log suffix; for example typeFirst gives "yesterday", so the
     * event becomes "noti_from_yesterday". An unmatched type returns "".
     */
    fun getTypeString(type: Int): String {
        val typeString =
            when (type) {
                DateReviewDao.typeNone -> "today"
                DateReviewDao.typeFirst -> "yesterday"
                DateReviewDao.typeSecond -> "week"
                DateReviewDao.typeThird -> "month"
                DateReviewDao.typeFourth -> "mylist"
                DateReviewDao.typeFifth -> "interval"
                else -> ""
            }
        return typeString
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the early return so the close button works whether or not review
        // notifications are enabled.
        binding.buttonClose.onThrottleClick { onClickClose() }

        if (!ScreenNavigator.constants.isReviewNotiEnabled) {
            binding.buttonClose.text = getString(R.string.close)
            return
        }

        val type = intent.getIntExtra("noti_type", -1)
        val typeString = getTypeString(type)
        EventLogger.sendEventLog(
            "noti_from_" + if (intent.getBooleanExtra("noti_origin", false)) "unknown_uncertain" else typeString
        )

        // Sent only when review notifications are enabled, after the open event is logged.
        sendBroadcast(Intent(AppContext.ACTION_REVIEW_NOTI_OPENED))

        // Any type other than the -1 default switches the button to the continue label, even when
        // no title below matches.
        if (type != -1) {
            binding.buttonClose.text = getString(R.string.txt_review_continue)
        }

        if (type == DateReviewDao.typeNone) {
            binding.title.text = getString(R.string.review_today_history)
        } else if (type == DateReviewDao.typeFirst) {
            binding.title.text = getString(R.string.review_yesterday_history)
        } else if (type == DateReviewDao.typeSecond) {
            binding.title.text = getString(R.string.review_week_history)
        } else if (type == DateReviewDao.typeThird) {
            binding.title.text = getString(R.string.review_month_history)
        } else if (type == DateReviewDao.typeFourth) {
            binding.title.text = getString(R.string.review_study_history)
        } else if (type == DateReviewDao.typeFifth) {
            binding.title.text = getString(R.string.review_interval)
        }
        // Checked last, so when noti_origin is true its title replaces any type-based title set
        // above.
        if (intent.getBooleanExtra("noti_origin", false)) {
            binding.title.text = getString(R.string.dialog_category_toplevel_unknown_uncertain_title)
        }
    }


    fun onClickClose() {
        // Runs the superclass close first, then logs the event from the same extras that onCreate
        // read. Unlike onCreate, this logs even when review notifications are disabled.
        super.close()

        val type = intent.getIntExtra("noti_type", -1)
        val typeString = getTypeString(type)
        EventLogger.sendEventLog(
            "noti_done_" + if (intent.getBooleanExtra("noti_origin", false)) "unknown_uncertain" else typeString)
    }
}
