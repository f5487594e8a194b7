/*
 * Handles the phone permission result for the given activity: a grant is only logged, while a
 * denial is logged and then answered by a toast or a two-button dialog, depending on Android's
 * rationale flag.
 */
package lib.page.core.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import lib.page.core.PermissionResultListener
import lib.wordbit.popup.DialogTwoButton
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2

class PhonePermissionCallback(private val activity: FragmentActivity) : PermissionResultListener {

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_phone_granted")
    }

    override fun onPermissionDenied(list: List<String>) {
        EventLogger.sendEventLog("permission_phone_denied")

        CLog.e("onPermissionDenied22")
        // When a rationale should be shown, only a short toast appears. Otherwise a
        // DialogTwoButton explaining why the phone permission is needed is shown through the
        // activity's fragment manager with a null tag.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            EventLogger.sendEventLog("permission_phone_denied rational")
            CLog.e("onPermissionDenied_rational")
            ToastUtil2.message("레이셔널")
        } else {
            CLog.e("onPermissionDenied_not_rational")

            DialogTwoButton.newInstance(
                "전화권한",
                "전화통화 시 잠금화면이 동작하기 위해 권한 허용이 필요합니다.\n권한 -> 전화 -> 허용"
            ).show(activity.supportFragmentManager, null)
        }
    }
}
