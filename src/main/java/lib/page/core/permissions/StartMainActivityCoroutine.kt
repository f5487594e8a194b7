/*
 * Launches activity class c through the given activity with the same flags and extras as
 * overlayRestart, then dismisses the dialog; unlike overlayRestart it writes no preference.
 */
package lib.page.core.permissions

import android.content.Intent
import androidx.fragment.app.FragmentActivity

import lib.page.core.util.CLog

fun startMainActivity(
    dialog1: CommonPermissionBottomSheetDialog,
    c: Class<*>,
    activity: FragmentActivity
) {
    CLog.e("Start MainActivity")
    val intent = Intent(dialog1.activity, c)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("PERMISSION_AUTO_START", true)
    if (dialog1.isCategoryRequest && dialog1.requestList.isNotEmpty()) {
        intent.putExtra("SHOW_CATEGORY_REQUEST", true)
    }
    activity.startActivity(intent)
    dialog1.dismissAllowingStateLoss()
}
