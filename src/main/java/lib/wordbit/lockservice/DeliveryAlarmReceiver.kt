/*
 * Keeps one delivery alarm alive by re-arming it on every broadcast. onReceive treats any intent
 * without the settings-changed action as the alarm firing. It posts one notification per due
 * category when allowed, then always calls schedule, which cancels the pending alarm and sets the
 * earliest upcoming enabled slot. The alarm's PendingIntent, and each notification's id and
 * request code, are built so that later calls replace earlier ones instead of adding more.
 */
package lib.wordbit.lockservice

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import lib.page.core.AppContext
import lib.page.core.AppInstance
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserDbHelper
import lib.wordbit.delivery.others.DeliveryOthersActivity

/**
 * The daily delivery alarm. The settings-changed broadcast (sent by DeliveryScheduleUpdater.update
 * and the review notification settings) sets one alarm for the next delivery slot; when the alarm
 * fires and the "receive all" switch is on, one notification is posted for each due category
 * (DataManager.getDueDeliveryItems), then the next alarm is set.
 */
class DeliveryAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        CLog.d("DeliveryAlarm", "onReceive ${intent.action}")
        // The alarm intent built in schedule has no action, so its null action passes this test; a
        // settings change only reschedules. The switch defaults to on when unset.
        if (intent.action != AppContext.ACTION_SETTINGS_CHANGED && Prefs.getBoolean(allNotiEnableKey, true)) {
            postDueNotifications(context)
        }
        // Runs on every broadcast, so each firing sets the following slot.
        schedule(context)
    }

    companion object {
        const val allNotiEnableKey = "KEY_DELIVERY_ALL_NOTI_ENABLE"
        /** Each delivery category's notification id is this base plus its category code. */
        const val notificationIdBase = 2000

        /** Sets the one delivery alarm at the next slot (user time, else the default time) of an enabled category. */
        fun schedule(context: Context) {
            var next: Long? = null
            for (item in UserDbHelper.getInstance().items) {
                try {
                    // A missing or non-positive enable value skips the item; a non-numeric one
                    // throws, is caught below, and skips it too.
                    if ((item["enable"]?.toInt() ?: 0) <= 0) continue
                    val time = item["user_setting"].takeUnless { it.isNullOrEmpty() } ?: item["default_time"]
                    val slot = Calendar.getInstance()
                    // Parsing "HH:mm" keeps only hour and minute; a null or malformed time throws,
                    // and only that item is skipped.
                    slot.time = SimpleDateFormat("HH:mm", Locale.ENGLISH).parse(time)!!
                    val now = Calendar.getInstance()
                    // Moves the parsed time onto today's date; seconds and milliseconds stay zero
                    // from the parse.
                    slot.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE))
                    // A slot that has passed, or is exactly now, moves to tomorrow: at 21:00 a
                    // slot of 08:30 becomes tomorrow 08:30, while 22:00 stays today.
                    if (slot.timeInMillis <= now.timeInMillis) slot.add(Calendar.DAY_OF_MONTH, 1)
                    // Keeps the earliest slot across all enabled items, so only one alarm is set.
                    if (next == null || slot.timeInMillis < next) next = slot.timeInMillis
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val alarmIntent = Intent(context, DeliveryAlarmReceiver::class.java)
            // Request code 0 and an intent with no action give the same PendingIntent every time,
            // so cancel removes the earlier alarm and the new one replaces it.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            // With no enabled, parseable item, next stays null and the alarm is only cancelled.
            // The indexed assignment calls AlarmManager.set with RTC_WAKEUP, a wall-clock time
            // that wakes the device.
            next?.let { alarmManager[AlarmManager.RTC_WAKEUP, it] = pendingIntent }
        }

        private fun postDueNotifications(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = context.packageName + ".DELIVERY"
            // Channels exist only from Android O on; this one is created once and reused
            // afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(channelId, context.getString(R.string.delivery_receive_settings), NotificationManager.IMPORTANCE_DEFAULT))
            }
            // SDK levels 24 through 30 inclusive use one icon, and all other levels use the other.
            val customIcon = if (Build.VERSION.SDK_INT in Build.VERSION_CODES.N..30) {
                R.drawable.wordbit_noti_icon
            } else {
                R.drawable.ic_stat_noti_bar_wordbit5
            }
            for (item in DataManager.instance.getDueDeliveryItems()) {
                // For example, category 3 gets id 2003, and a later alarm for the same category
                // replaces its notification.
                val id = notificationIdBase + item.categoryCode
                val intent = Intent(context, DeliveryOthersActivity::class.java)
                    .putExtra(DeliveryOthersActivity.KEY_FRAGMENT, Gson().toJson(item))
                    .putExtra("from_noti", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Using the id as the request code keeps each category's PendingIntent separate,
                // so their extras do not overwrite each other.
                val pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                val notification = NotificationCompat.Builder(context, channelId)
                    .setContentTitle(AppInstance.getOrCreate().getCategory(item.categoryCode)?.get("category_name") ?: "")
                    .setSmallIcon(customIcon)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .build()
                notificationManager.notify(id, notification)
            }
        }
    }
}
