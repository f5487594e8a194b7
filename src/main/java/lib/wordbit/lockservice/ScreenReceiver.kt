/*
 * Answers the lock screen questions that BaseLockScreenReceiver asks: whether now falls inside the
 * user's alarm window, whether a stored turn-off time is still ahead, and whether a PIN is needed.
 * It also shows the PIN screen, or the lock screen after boot. All answers come from UserSettings,
 * and onReceive only sets MainActivity as the main class before handing the intent to the parent.
 */
package lib.wordbit.lockservice

import android.app.Activity
import android.content.Context
import android.content.Intent

import lib.page.core.PinCodeScreen
import lib.page.core.ScreenNavigator
import lib.page.core.TimeUtils
import lib.page.core.util.BaseLockScreenReceiver
import lib.wordbit.MainActivity
import lib.wordbit.data.user.UserSettings

class ScreenReceiver : BaseLockScreenReceiver<MainActivity>() {
  // 알람허용 시간인지 체크
  override fun checkAlarmTime(): Boolean {
    val isAlarmPermitted = UserSettings.isOffForAlarm()
    val interval = UserSettings.offForAlarmTimeInterval

    // The interval must be eleven characters, with the start at 0..5 and the end at 6..11; for
    // example, "09:00-18:00" gives "09:00" and "18:00". Any other length returns false before
    // parsing.
    if (interval.length != 11){
      return false
    }
    val startHour = interval.substring(0, 5)
    val endHour = interval.substring(6, 11)
    val currentHour = TimeUtils.currentTimeOfDay()
    val startHourInt = TimeUtils.parseTime(startHour, true)
    val endHourInt = TimeUtils.parseTime(endHour, false)

    return if (!isAlarmPermitted) {
      // Both bounds are inclusive, and a disabled alarm setting returns false whatever the time.
      false
    } else currentHour >= startHourInt && currentHour <= endHourInt

  }


  // 꺼짐 시간이 아직 지나지 않았으면 true, 지났으면 꺼짐 시간을 초기화하고 false
  override fun checkTurnOff(): Boolean {

    // 잠금화면 사용이 선택되었는지 안되었는지 확인해야함
    val TurnOffTime = UserSettings.getOffApp()
    val CurrentTime = System.currentTimeMillis()

    // An off-app value of 0 is always in the past, so it is reset to 0 again and the method
    // returns false; a time one hour ahead returns true and is left unchanged.
    return if (CurrentTime > TurnOffTime) {
      UserSettings.setOffApp(0)
      false
    } else {
      true
    }
  }

  // 비밀번호를 설정하면 넘어가야 함.
  override fun checkPinCode(): Boolean {
    val isPassed = UserSettings.usePin
    return if (!isPassed){
      // True only when usePin is on and a non-empty pincode is stored.
      false
    }else UserSettings.pincode.isNotEmpty()
  }

  override fun showPinCodeUI(context: Context) {
    val activity : Activity? = ScreenNavigator.getCurrentActivity()
    // Closes the current activity, if any, before showing the PIN screen from the receiver's
    // context.
    activity?.finish()
    PinCodeScreen.with(context).show()
  }

  override fun bootComplete(context: Context) {
    showLockScreenUi(context)
  }

  override fun onReceive(context: Context, intent: Intent) {
    // Set on every broadcast before the parent runs, so the base class has MainActivity when it
    // handles the intent.
    mainClass = MainActivity::class.java
    super.onReceive(context, intent) // 부모에 있는 onReceive를 그대로 적용
  }
}
