/*
 * Runs as a started service that keeps the lock screen receivers alive. Each start command
 * registers a receiver for screen on, screen off and user present, plus one for the app's refresh
 * action. It then posts a foreground notification, enqueues PeriodWorker and may show a permission
 * notification. The receiver fields double as registration state, so repeated starts do not
 * register twice, and teardown unregisters and clears them. When the task is removed, an alarm
 * triggers RestartReceiver three seconds later, and START_STICKY asks the system to recreate the
 * service after it is killed.
 */
package lib.wordbit.lockservice

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Calendar

import lib.page.core.AppContext
import lib.page.core.NotificationHelper
import lib.page.core.Prefs
import lib.page.core.RefreshContentReceiver
import lib.page.core.RestartReceiver
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.wordbit.utils.PeriodWorker

class ScreenService : Service() {

  companion object Companion {
    val lockScreenKey = "LOCK_SCREEN_KEY"

    val startActivityTypeKey = "KEY_START_ACTIVITY_TYPE"

    val ACTIVITY_TYPE_LOCK = 1

    val ACTIVITY_TYPE_PIN = 2

    val ACTIVITY_TYPE_NONE = 0
  }


  /**
   * Non-null means registered: each register method checks its field first, and each teardown sets
   * it back to null after unregistering.
   */
  private var screenStateReceiver: BroadcastReceiver? = null
  private var extraReceiver : BroadcastReceiver? = null
  private var customActionReceiver: BroadcastReceiver? = null


  private fun registerCustomReceiver() {
    if (customActionReceiver != null) return
    // When AppContext has no refresh action, nothing is registered, and the next start command
    // tries again.
    if (AppContext.refreshContentAction == null) return
    val intentFilter = IntentFilter()
    customActionReceiver = RefreshContentReceiver()
    intentFilter.addAction(AppContext.refreshContentAction)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      registerReceiver(customActionReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
    } else {
      registerReceiver(customActionReceiver, intentFilter)
    }
  }
  
  private fun registerScreenReceiver() {
    if (screenStateReceiver == null) {
      val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
      filter.addAction(Intent.ACTION_SCREEN_OFF)
      filter.addAction(Intent.ACTION_USER_PRESENT)
      screenStateReceiver = ScreenReceiver()

      // Screen on, screen off and user present broadcasts reach a ScreenReceiver registered at
      // runtime on this service.
      registerReceiver(screenStateReceiver, filter)
    }
  }

  private fun scheduleRestartAlarm() {
    val calendar = Calendar.getInstance() //"당신은 죽습니다. 3초후에 부활하지요 ㅋ"예약 파일 심기
    calendar.timeInMillis = System.currentTimeMillis()
    // The alarm time is the current time plus 3 seconds; for example, 10:00:00 gives 10:00:03.
    calendar.add(Calendar.SECOND, 3)

    val intent = Intent(applicationContext, RestartReceiver::class.java)
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a second call replaces
    // the earlier alarm rather than adding another.
    val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    val alarmService = getSystemService(ALARM_SERVICE) as AlarmManager
    // RTC_WAKEUP fires at wall-clock time and wakes the device if it is asleep.
    alarmService[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
  }


  /**
   * Binding returns nothing, so the service runs only through start commands.
   */
  override fun onBind(intent: Intent): IBinder? {
    return null
  }

  override fun onDestroy() {
    super.onDestroy()
    CLog.i("ScreenService onDestroy()")
    // Each receiver is unregistered only if set, then cleared so that a later start registers it
    // afresh.
    if (null != screenStateReceiver) {
      unregisterReceiver(screenStateReceiver)
      screenStateReceiver = null
    }
    if (null != extraReceiver) {
      unregisterReceiver(extraReceiver)
      extraReceiver = null
    }
    if (null != customActionReceiver) {
      unregisterReceiver(customActionReceiver)
      customActionReceiver = null
    }
  }

  private fun showNotifications(){
    try {
      val instance = NotificationHelper
      // The empty notification is posted first and then the ongoing one, both under the same id,
      // so the ongoing one takes its place when it builds. A null result skips that step, and any
      // exception is printed and sent to Crashlytics.
      var notification = instance.buildEmptyNotification()
      if (notification != null) {
        showForegroundNotification(notification)
      }

      notification = instance.buildOngoingNotification()
      if (notification != null) {
        showForegroundNotification(notification)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  private fun showForegroundNotification(notification: Notification){
    try {
      val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // On O and later, if the lock screen channel does not exist, startForeground is not called
        // at all.
        val channel = notificationManager.getNotificationChannel(AppContext.lockScreenChannelId)
        if (channel == null) {
          CLog.e("Has No Channel")
          return
        }
      }
      try {
        CLog.d("Start ForegroundService")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          // The notification id comes from NotificationHelper.getItemLimit(), and from Q on the
          // special-use foreground type is passed as well.
          startForeground(
            NotificationHelper.getItemLimit(), notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
          )
        } else {
          startForeground(NotificationHelper.getItemLimit(), notification)
        }
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
        FirebaseCrashlytics.getInstance().recordException(e)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    CLog.d("onStartCommand")
    // The register calls return early if already done, so each start only adds what is missing
    // before the notification and the worker.
    registerScreenReceiver()
    registerCustomReceiver()
    showNotifications()
    PeriodWorker.enqueue(this)

    //잠금화면권한 미설정시 푸시알림 띄움
    if (Utils.isLockPermissionRequired()
            && !Prefs.getBoolean("lockscreen_permission_granted", false)){
      NotificationHelper.showLockscreenPermissionNoti()
    }
    return START_STICKY //값을 반환하고 ,서비스가 종료되었을 때 다시 실행 시켜줌
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    CLog.i("LockScreenService onTaskRemoved()")
    // Clears the extra and refresh receivers, then schedules RestartReceiver to run 3 seconds
    // later.
    if (null != extraReceiver) {
      unregisterReceiver(extraReceiver)
      extraReceiver = null
    }
    if (null != customActionReceiver) {
      unregisterReceiver(customActionReceiver)
      customActionReceiver = null
    }
    scheduleRestartAlarm()
  }
}
