/*
 * Robolectric tests of two ways into ReviewActivity: the review notification and the main screen's
 * review button. The first builds the notification's PendingIntent and starts ReviewPopupActivity
 * with the Intent saved inside it. It then checks the title, a broadcast, the next activity and an
 * analytics log line. The second clicks the action bar button and then a row of the
 * DialogSelectDelivery it shows. Both tests reset the shared click throttle before clicking.
 */
package lib.wordbit

import android.os.Looper
import android.view.View
import java.io.File
import lib.page.core.AppContext
import lib.page.core.ItemRepository
import lib.page.core.NotificationHelper
import lib.page.core.util.ViewExtensions
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.delivery.review.DialogSelectDelivery
import lib.wordbit.delivery.review.ReviewActivity
import lib.wordbit.editedlist.ReviewPopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The review notification's popup and the action bar's review chooser. */
@RunWith(RobolectricTestRunner::class)
class ReviewJobsTest {
    /**
     * The Robolectric application, used for the data folder, the strings, and the app-level
     * records of started activities and broadcasts.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The throttled click handlers take a click only some time after the last one, app-wide. */
    private fun allowClick() {
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** The review notification opens the popup on its type; closing it goes on to that review. */
    @Test
    fun reviewNotificationPopupLeadsToItsReview() {
        // Creates the databases folder before anything in this test opens a database.
        File(app.applicationInfo.dataDir, "databases").mkdirs()
        val itemId = ItemRepository.currentItem!!.itemId
        val pending = NotificationHelper.createNotiIntent(app, DateReviewDao.typeFirst, itemId, false)
        // The PendingIntent's shadow exposes the Intent it wraps, which starts the popup the way
        // the notification would.
        val popup = Robolectric.buildActivity(ReviewPopupActivity::class.java, shadowOf(pending).savedIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app.getString(R.string.review_yesterday_history), popup.binding.title.text.toString())
        // Opening the popup sends a broadcast with ACTION_REVIEW_NOTI_OPENED, which the
        // application's shadow records.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == AppContext.ACTION_REVIEW_NOTI_OPENED })

        allowClick()
        popup.binding.buttonClose.performClick()
        val next = shadowOf(popup).nextStartedActivity
        assertEquals(ReviewActivity::class.java.name, next.component!!.className)
        // The popup passes its own review type on to ReviewActivity as the int extra "type"; -1
        // would mean it was missing.
        assertEquals(DateReviewDao.typeFirst, next.getIntExtra("type", -1))
        // The analytics event shows up as a log line under the tag FirebaseAnalytics whose message
        // starts with the event name.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event noti_done_yesterday") })
    }

    /** The action bar's review button opens the chooser; its study row opens the study review. */
    @Test
    fun reviewChooserOpensTheChosenReview() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        allowClick()
        main.findViewById<View>(R.id.button_review).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = main.supportFragmentManager.findFragmentByTag("DialogSelection") as DialogSelectDelivery

        chooser.binding.layoutStudy.performClick()
        // The start may be recorded on the activity or on the application, so both are checked.
        val next = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(ReviewActivity::class.java.name, next.component!!.className)
        // The study row asks for the fourth review type.
        assertEquals(DateReviewDao.typeFourth, next.getIntExtra("type", -1))
    }
}
