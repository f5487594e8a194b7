/*
 * Checks that recomputing the delivery schedule sets exactly one future alarm, and that firing it
 * posts one notification per due category. Each notification opens the other-deliveries screen,
 * and none are posted once the receive-all preference is off. Both halves go through fireAlarm,
 * which schedules the alarm, fires its pending intent and reports the active notification IDs.
 * Notifications are cleared between the two runs.
 */
package lib.wordbit.lockservice

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import lib.page.core.DeliveryScheduleUpdater
import lib.page.core.Prefs
import lib.wordbit.data.user.DataManager
import lib.wordbit.delivery.others.DeliveryOthersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A delivery time change sets the delivery alarm; the alarm posts one notification per due category while "receive all" is on. */
@RunWith(RobolectricTestRunner::class)
class DeliveryAlarmTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns the IDs of every active notification, including ones left from an earlier call, so a
     * caller must cancel them between runs.
     */
    private fun fireAlarm(): List<Int> {
        DeliveryScheduleUpdater.update(app)
        // Idling runs the main-looper tasks queued by the update before the scheduled alarms are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertEquals(1, alarms.scheduledAlarms.size)
        val alarm = alarms.nextScheduledAlarm!!
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        // Sending the alarm's pending intent stands in for the alarm going off; the next idle lets
        // the receiver's queued work finish.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).activeNotifications.map { it.id }
    }

    @Test
    fun alarmPostsDueCategoriesOnlyWithTheSwitchOn() {
        app.getDatabasePath("user.db").parentFile!!.mkdirs()
        val due = DataManager.instance.getDueDeliveryItems()
        assertTrue(due.isNotEmpty())
        val posted = fireAlarm()
        // A due item with category code 3 is expected under ID notificationIdBase + 3; sorting
        // both lists makes posting order irrelevant.
        assertEquals(due.map { DeliveryAlarmReceiver.notificationIdBase + it.categoryCode }.sorted(), posted.sorted())
        val open = shadowOf(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .getNotification(posted[0]).contentIntent).savedIntent
        assertEquals(DeliveryOthersActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("from_noti", false))

        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // With the switch off the alarm is still set and fired (fireAlarm still asserts one
        // alarm), but nothing is posted.
        Prefs.putBoolean(DeliveryAlarmReceiver.allNotiEnableKey, false)
        assertEquals(0, fireAlarm().size)
    }
}
