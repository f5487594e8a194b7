package lib.page.core.permissions

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import lib.page.core.PermissionResultListener
import lib.page.core.dialog.DialogTwoButton
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2

class PhonePermissionCallback(private val activity: FragmentActivity) : PermissionResultListener {
    override fun onPermissionDenied(permList: List<String?>?) {
        EventLogger.sendEventLog("permission_phone_denied")

        CLog.e( "onPermissionDenied22" )

        // True after an earlier denial when the system can still ask again; false after a
        // permanent denial, so the dialog then tells the user to grant it by hand in settings.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
            EventLogger.sendEventLog("permission_phone_denied rational")

            CLog.e( "onPermissionDenied_rational" )

            ToastUtil2.message( "레이셔널" )

        } else {

            CLog.e( "onPermissionDenied_not_rational" )

            DialogTwoButton.show(
                "전화권한",
                "전화통화 시 잠금화면이 동작하기 위해 권한 허용이 필요합니다.\n" +
                        "권한 -> 전화 -> 허용"
            )
        }
    }

    /**
     * Granting only logs an event.
     */
    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_phone_granted")
    }

}
