/*
 * Brings up a lock-screen activity of the class in mainClass when the screen turns off or on, and
 * handles boot and call-state events. onReceive first drops every broadcast while a call is
 * active, then asks the subclass checks in canLoadUi whether any UI may load. Screen-off starts
 * the activity directly. On Android 10+, screen-on can instead post a high-priority full-screen
 * notification, after a 300 ms delay, when the app is in the background and cannot draw overlays.
 * Phone-state broadcasts and the listener from checkPhoneStatus reopen the lock UI after a call,
 * with a ringing state kept in Prefs between broadcasts.
 */
package lib.page.core.util

import android.Manifest
import android.app.ActivityOptions
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Calendar
import lib.page.core.AdManager
import lib.page.core.AppContext
import lib.page.core.CallStateEvent
import lib.page.core.EventBus
import lib.page.core.Prefs
import lib.page.core.R

abstract class BaseLockScreenReceiver<T> : BroadcastReceiver() {

    companion object {
        val LOCK_COMMAND = "LOCK_COMMAND"
        /**
         * Notification id under which startFullScreenIntent posts its full-screen notification.
         */
        var FULLSCREEN_NOTI_ID = 33
    }

    abstract fun checkTurnOff(): Boolean
    abstract fun checkAlarmTime(): Boolean
    abstract fun bootComplete(context: Context)
    abstract fun showPinCodeUI(context: Context)

    /**
     * Activity class started by both startActivity and startFullScreenIntent; it must be assigned
     * before either runs, since reading it unset throws, which startActivity catches and logs but
     * startFullScreenIntent does not.
     */
    lateinit var mainClass: Class<T>
    val KEY_IS_LOCK_SERVICE = "LOCK_SCREEN_KEY"
    val KEY_START_ACTIVITY_TYPE = "KEY_START_ACTIVITY_TYPE"
    /**
     * Values stored under KEY_START_ACTIVITY_TYPE: 0 marks a direct start from startActivity, 1 a
     * start through the full-screen notification.
     */
    val TYPE_START_LOCK_ACTIVITY = 0
    val TYPE_NOTI_ACTIVITY = 1

    val TYPE_START_ACTIVITY = 2

    /**
     * Updated by the listener registered in checkPhoneStatus: false while ringing or off-hook,
     * true once idle or hung up, and also true when the phone permission is missing.
     */
    var isIdle = true

    /**
     * Lock UI may load only when neither subclass check holds; for example checkTurnOff false and
     * checkAlarmTime true gives false.
     */
    private fun canLoadUi(): Boolean {
        val isTurnOff = checkTurnOff()
        val isAlarmTime = checkAlarmTime()
        CLog.d("JHCHOI_RECV", "isTurnOff :: $isTurnOff || isAlarmTime :: $isAlarmTime")
        return !(isTurnOff || isAlarmTime)
    }


    /**
     * Reads the current call state and treats ringing, off-hook and any unknown value as busy and
     * idle as free; any exception counts as not in a call.
     */
    private fun isDuringCall(context: Context): Boolean {
        return try {
            var state = 0
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            CLog.d("GHLEE_PHONE isDuringCall")
            // On Android 12+ the per-subscription state is read only with READ_PHONE_STATE
            // granted; without it state stays 0, which equals CALL_STATE_IDLE, so the result is
            // false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    state = telephonyManager.callStateForSubscription
                    CLog.d("GHLEE_PHONE $state")
                }
            } else {
                state = telephonyManager.callState
                CLog.d("GHLEE_PHONE $state")
            }
            when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> true
                TelephonyManager.CALL_STATE_IDLE -> false
                else -> true
            }.also {
                // A ringing call is remembered so the lock screen can be shown once the phone state changes
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    Prefs.putInt("PREV_CALL_STATE", state)
                }
            }
        } catch (e: Exception) {
            false
        }
    }



    /**
     * canLoadUi is evaluated once up front, and the call check runs before any action is looked
     * at, so even a boot broadcast is ignored while a call is active.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        val canLoadUi = canLoadUi()
        CLog.i("ScreenOnOffReceiver onReceive() action : ${intent.action}")
        if (isDuringCall(context)) {
            CLog.d("return cause during Call or Not agree use LockScreen")
            return
        }


        // Reached only when the phone is no longer busy, so a stored ringing state means a call
        // has just ended; the lock UI is shown and the stored state cleared so this fires once per
        // call.
        if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            if (Prefs.getInt("PREV_CALL_STATE", 0) == TelephonyManager.CALL_STATE_RINGING) {
                val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                CLog.e("phoneState : $state")
                if (canLoadUi)
                    showLockScreenUi(context)
                Prefs.putInt("PREV_CALL_STATE", 0)
            }
        }

        CLog.d("JHCHOI_RECV", "canLoad :: $canLoadUi")

        // Boot is handled whatever canLoadUi says; screen events are handled only when it is true.
        if (TextUtils.equals(Intent.ACTION_BOOT_COMPLETED, action)) {
            bootComplete(context)
        } else if (canLoadUi) {
            if (TextUtils.equals(Intent.ACTION_SCREEN_OFF, action)) {
                // Before the lock activity is started on screen-off, pending overlay work is
                // cancelled, ads are reset and the app is marked background, which the delayed
                // screen-on check later reads.
                WorkManager.getInstance(AppContext.get()).cancelUniqueWork("OVERLAY_WORK")
                AdManager.reset()
                AppContext.state = AppContext.AppState.BACKGROUND
                startActivity(context)
            } else if (TextUtils.equals(Intent.ACTION_SCREEN_ON, action)) {
                CLog.d("JHCHOI_RECV", "STATUS :: ${AppContext.state}")
                userLogLockScreenCount()
                CLog.v("checkKeyGuard = : ${checkKeyguard(context)}, isBG = ${context.isBackground()}, overlay : ${Settings.canDrawOverlays(context)}")

                // The notification fallback applies only on Android 10+ and only while the process
                // is not in the foreground.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (context.isBackground()) {
                        // After 300 ms the conditions are read again, so nothing is posted if the
                        // app left the background state or overlay permission was granted
                        // meanwhile; the API 26 check also meets the requirement of
                        // createNotiChannelHigh.
                        Handler().postDelayed({
                            if (AppContext.state == AppContext.AppState.BACKGROUND &&
                                Build.VERSION.SDK_INT >= 26 && !Settings.canDrawOverlays(
                                    context
                                )
                            ) {
                                if (AppContext.state == AppContext.AppState.BACKGROUND) {
                                    if (createNotiChannelHigh(context)) {
                                        CLog.d("JHCHOI_RECV", "startFullScreenIntent")
                                        startFullScreenIntent(context)
                                    }
                                }
                            }
                        }, 300)
                    }
                }
            }
        }
    }


    /**
     * Shows the PIN entry when checkPinCode is true, which it is not unless a subclass overrides
     * it, and otherwise the main lock UI.
     */
    fun showLockScreenUi(context: Context) {

        if (checkPinCode()) {
            showPinCodeUI(context)
        } else {
            showMainUi(context)
        }
    }

    /**
     * With overlay permission the activity is started directly; otherwise the same delayed
     * background check as in onReceive decides whether to post the full-screen notification.
     */
    fun showMainUi(context: Context) {
        CLog.d("JHCHOI_RECV", "startActivity")
        if (Settings.canDrawOverlays(context)) {
            startActivity(context)
        } else { // without overlay permission, fall back to a full-screen notification
            Handler().postDelayed({
                if (AppContext.state == AppContext.AppState.BACKGROUND &&
                    Build.VERSION.SDK_INT >= 26 && !Settings.canDrawOverlays(
                        context
                    )
                ) {
                    if (AppContext.state == AppContext.AppState.BACKGROUND) {
                        if (createNotiChannelHigh(context)) {
                            CLog.d("JHCHOI_RECV", "startFullScreenIntent")
                            startFullScreenIntent(context)
                        }
                    }
                }
            }, 300)
        }
    }

    /**
     * Starts mainClass in a new task, clearing activities above it, with extras marking a
     * lock-mode start of type TYPE_START_LOCK_ACTIVITY; failures, including an unset mainClass,
     * are printed and sent to Crashlytics instead of thrown.
     */
    open fun startActivity(context: Context) {
        try {
            AppContext.mode = AppContext.AppMode.LOCK_MODE
            val i = Intent(context, mainClass)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.putExtra(KEY_IS_LOCK_SERVICE, true)
            i.putExtra(KEY_START_ACTIVITY_TYPE, TYPE_START_LOCK_ACTIVITY)
            i.putExtra("delivery_reset", true)
            i.putExtra("LOCK_MODE", true)
            context.startActivity(i)
            EventLogger.sendEventLog("main_from_service")
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    @RequiresApi(Build.VERSION_CODES.O)
    fun  startFullScreenIntent(context: Context) {
        // Removes a previous full-screen notification before the new one is posted.
        cancelNoti(context)
        CLog.d("JHCHOI_RECV", "startFullScreenIntent")
        AppContext.mode = AppContext.AppMode.LOCK_MODE

        // The action and TYPE_NOTI_ACTIVITY set this start apart from the direct one in
        // startActivity.
        val fullScreenIntent = Intent(AppContext.get(), mainClass)
        fullScreenIntent.action = "fullscreen_activity"
        fullScreenIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        fullScreenIntent.putExtra(KEY_IS_LOCK_SERVICE, true)
        fullScreenIntent.putExtra(KEY_START_ACTIVITY_TYPE, TYPE_NOTI_ACTIVITY)

        val fullScreenPendingIntent = PendingIntent.getActivity(
            context,
            0,
            fullScreenIntent,
            PendingIntent.FLAG_MUTABLE,
            if (Build.VERSION.SDK_INT >= 34) {
                // On API 34+ these options allow the pending intent to start the activity from the
                // background; older versions pass no options.
                ActivityOptions.makeBasic().apply {
                    setPendingIntentBackgroundActivityStartMode(
                        ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED
                    )
                }.toBundle()
            } else {
                null
            }
        )

        CLog.d("SOUND :: " + ("android.resource://" + context.packageName).toString() + "/" + R.raw.mute_noti)

        // Points to the bundled mute_noti sound resource, which createNotiChannelHigh also sets as
        // the channel sound.
        val altSound    = Uri.parse((
                "android.resource://"
                        + context.packageName + "/" + R.raw.mute_noti))
        BitmapFactory.decodeResource(context.resources, R.drawable.ic_launcher)
        // Tapping the notification and the full-screen path fire the same pending intent, and
        // auto-cancel removes the notification on tap.
        val builder = NotificationCompat.Builder(context, AppContext.NOTI_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentText(context.getString(R.string.dialog_full_screen_intent))
            .setContentTitle(context.getString(R.string.app_name))
            .setColor(Color.WHITE)
            .setAutoCancel(true)
            .setChannelId(AppContext.NOTI_CHANNEL_ID)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setLocalOnly(true)
            .setPriority(Notification.PRIORITY_MAX)
            .setCategory("service")
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(fullScreenPendingIntent)
            .setFullScreenIntent(fullScreenPendingIntent, true)
            .setSound(altSound)

        val notification = builder.build()


        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        var canNotify = true
        // The notification is posted only if the channel exists, as created by
        // createNotiChannelHigh; otherwise nothing is shown or logged.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = notificationManager.getNotificationChannel(AppContext.NOTI_CHANNEL_ID)
            if (channel == null) {
                canNotify = false
            }
        }
        if (canNotify) {
            notificationManager.notify(
                FULLSCREEN_NOTI_ID,
                notification
            )

            EventLogger.sendEventLog("main_from_noti")
        }
    }

    /**
     * Creates the channel only when it does not exist yet, with high importance, no vibration,
     * lights or badge, the mute_noti sound and public lock-screen visibility; an existing channel
     * is left as it is. Returns whether the channel exists afterwards, and callers post the
     * notification only on true.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotiChannelHigh(context: Context): Boolean {
        val altSound    = Uri.parse((
                "android.resource://"
                        + context.packageName + "/" + R.raw.mute_noti))
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel =
            NotificationManagerCompat.from(context).getNotificationChannel(AppContext.NOTI_CHANNEL_ID)
        if (notificationChannel == null) {
            val channel = NotificationChannel(
                AppContext.NOTI_CHANNEL_ID, context.getString(R.string.noti_channel_app_running),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(false)
            channel.enableLights(false)
            channel.setShowBadge(false)
            channel.setSound(altSound, audioAttributes)
            channel.vibrationPattern = longArrayOf(0)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }


        return notificationManager.getNotificationChannel(
            AppContext.NOTI_CHANNEL_ID
        ) != null
    }

    /**
     * Cancels the full-screen notification.
     */
    fun cancelNoti(context: Context) {
        Log.d("JHCHOI", "CANCEL NOTIFICATION!!")
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.cancel(33)
    }

    /**
     * Reports whether the keyguard is currently locked; onReceive only logs the result.
     */
    fun checkKeyguard(context: Context): Boolean {
        val myKM = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return myKM.isKeyguardLocked
    }

    open fun checkPinCode(): Boolean {
        return false
    }

    /**
     * Registers a call-state listener: its hang-up callback reopens the lock UI, and its ringing
     * and off-hook callbacks post a CallStateEvent.
     */
    fun checkPhoneStatus(context: Context) {
        val telephonyManager = AppContext.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val stateListener = object: PhoneStateUtil.StateListener {
            override fun onHangUp() {
                isIdle = true
                CLog.d("GHLEE_PHONE" ,"CALL_STATE_HANG_UP")
                showLockScreenUi(context)
            }

            override fun onIdle() {
                isIdle = true
                CLog.d("GHLEE_PHONE","CALL_STATE_IDLE")
            }

            override fun onOffHook() {
                isIdle = false
                CLog.d("GHLEE_PHONE","CALL_STATE_OFFHOOK")
                EventBus.get().post(CallStateEvent(null))
            }

            override fun onRinging() {
                isIdle = false
                CLog.d("GHLEE_PHONE","CALL_STATE_RINGING")
                EventBus.get().post(CallStateEvent(null))
            }
        }

        // Up to Android 11 the deprecated listen API is used; from Android 12 a TelephonyCallback
        // runs on the main executor, which needs READ_PHONE_STATE.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            telephonyManager.listen(PhoneStateUtil.getInstance(stateListener).getListenr(), PhoneStateListener.LISTEN_CALL_STATE)
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                val callback = PhoneStateUtil.getInstance(stateListener).getCallback()
                telephonyManager.registerTelephonyCallback(context.mainExecutor, callback)
            } else {
                // Without the permission no listener is registered; the phone is taken as idle and
                // the lock UI is shown at once.
                isIdle = true
                CLog.d("GHLEE_PHONE","DENIED_PHONE_PERMISSION!!")

                showLockScreenUi(context)

            }
        }
    }



    /**
     * Keeps a daily screen-on count in Prefs and moves it into the yesterday count when the stored
     * day of month differs from today's.
     */
    fun userLogLockScreenCount() {
        try {
            val pax = Prefs.getLong("RECORD_TIME_TODAY", 0L)
            val cal = Calendar.getInstance()
            cal.timeInMillis = pax
            val now = System.currentTimeMillis()

            if (pax == 0L) { // first record
                Prefs.putInt("RECORD_TODAY_LOCK_COUNT", Prefs.getInt("RECORD_TODAY_LOCK_COUNT", 0).plus(1) )
                Prefs.putLong("RECORD_TIME_TODAY", now)
            } else {
                // Example: a stored count of 3 on the 5th becomes 4 after a screen-on on the 5th;
                // a screen-on on the 6th instead stores 3 as yesterday, sets today to 1 and saves
                // now as the new day stamp.
                if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] == cal[Calendar.DAY_OF_MONTH]) { // same day
                    Prefs.putInt("RECORD_TODAY_LOCK_COUNT", Prefs.getInt("RECORD_TODAY_LOCK_COUNT", 0).plus(1) )
                } else { // a new day: move today's count to yesterday
                    Prefs.putLong("RECORD_TIME_TODAY", now)
                    Prefs.putInt("RECORD_YESTERDAY_LOCK_COUNT", Prefs.getInt("RECORD_TODAY_LOCK_COUNT", 0))
                    Prefs.putInt("RECORD_TODAY_LOCK_COUNT", 1)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
