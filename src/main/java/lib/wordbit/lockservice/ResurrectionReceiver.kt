/*
 * Handles a broadcast by refreshing item data and setting several preference flags. It then logs
 * one analytics event each for notification, overlay and lock screen state, and schedules a lock
 * screen service start five seconds later. Finally, when the version code is at or below a limit,
 * it rewrites stored values that still match fixed numbers. Every event goes through
 * logPackageEvent with the package name as its only parameter. The usability check reads the
 * NotificationManagerCompat that onReceive passes in.
 */
package lib.wordbit.lockservice

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import lib.page.core.AppContext
import lib.page.core.ItemDbHelper
import lib.page.core.Prefs
import lib.page.core.ReminderPrefs
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog
import lib.page.core.util.Utils
import lib.wordbit.MainActivity
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings

class ResurrectionReceiver : BroadcastReceiver() {
    /**
     * Taken from the application context when the receiver object is created, so every event from
     * this instance goes through one analytics handle.
     */
    private val analytics = FirebaseAnalytics.getInstance(AppContext.getAppContext())

    /**
     * 푸시 알림 권한이 있고 채널이 OFF되어있지 않으면 true를 반환함.
     */
    fun areNotificationsUsable(notificationManager: NotificationManagerCompat): Boolean {
        if (!notificationManager.areNotificationsEnabled()) {
            return false // 알림 권한 자체가 없음
        }

        // Channels exist only from Android O, so older versions pass on the permission check
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notifChannelList = notificationManager.notificationChannels
            // One channel set to IMPORTANCE_NONE is enough to return false, even when other
            // channels are still on.
            val notifChannel = notifChannelList.firstOrNull { channel -> channel.importance == NotificationManager.IMPORTANCE_NONE }

            if (notifChannel != null) {
                return false // 알림 채널이 OFF되어있음
            }
        }

        // 알림 권한과 여러가지 채널들을 모두 통과하면 True의 값을 돌려줌.
        return true
    }


    /**
     * Each tag passed here gets the same one-entry bundle, keyed "PACKAGE" with the application
     * package name, so events differ only by name.
     */
    private fun logPackageEvent(tag : String){
        val params = Bundle()
        params.putString("PACKAGE", AppContext.getAppContext().packageName)
        analytics.logEvent(tag, params)
    }

    companion object {
        const val receiverTag = "gmldis"
    }

    override fun onReceive(context: Context, intent: Intent) {
        CLog.d("onReceive : ${ScreenNavigator.getVersionCode()}")
        //DebugScreen
        if(context.packageName.equals("com.example.vocab") && ScreenNavigator.getVersionCode() == 57){
            CLog.e("YYY")
            ReminderPrefs.setInterval(30)
        }

        //ItemDb정보갱신
        ItemDbHelper.refresh()


        // 알람 잠금화면 띄움 체크
        Prefs.putInt(MainActivity.getAlarmPopupKey(), 5)
        // Marks the tutorial done only when the alarm flag is already set; otherwise the stored
        // value stays as it was.
        if (DataManager.isAlarmFlagSet()) {
            Prefs.putBoolean("tutorial_complete", true)
        }

        Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)


        // 알림 허용 여부 로그

        val notificationManager = NotificationManagerCompat.from(context.applicationContext)
        // Exactly one of the two notification events is logged per broadcast.
        if (areNotificationsUsable(notificationManager)) {
            logPackageEvent("updated_noti_on")
        } else {
            logPackageEvent("updated_noti_off")
        }

        // 다른앱위에 그리기
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            this.logPackageEvent("updated_draw_old")
        } else {
            if (Settings.canDrawOverlays(AppContext.getAppContext())){
                logPackageEvent("updated_draw_on")
            }else{
                logPackageEvent("updated_draw_off")
            }
        }

        // 잠금화면
        if(UserSettings.getOffApp() == 0L){
            logPackageEvent("updated_lockscreen_on")
        }else{
            logPackageEvent("updated_lockscreen_off")
        }

        //Service실행 체크
        CoroutineScope(Dispatchers.IO).launch {
            delay(5000)
            withContext(Dispatchers.Main){
                ScreenNavigator.startLockScreenService()
            }
        }

        // 앱버전별 업데이트체크
        if(ScreenNavigator.getVersionCode() == 1060000018){
            Prefs.putInt("MAIN_CREATE_COUNT", -2)
        }

        // 문구 업데이트 체크
        if(ScreenNavigator.getVersionCode() <= 1060000025){
            if(UserSettings.phraseSentence == 29){
                UserSettings.phraseSentence = ScreenNavigator.getConstants().phraseSentenceDefault()
            }
            if(UserSettings.phraseMean == 20){
                UserSettings.phraseMean = ScreenNavigator.getConstants().phraseMeanDefault()
            }
            if(UserSettings.phraseDetail == 15){
                UserSettings.phraseDetail = ScreenNavigator.getConstants().phraseDetailDefault()
            }
        }
    }
}
