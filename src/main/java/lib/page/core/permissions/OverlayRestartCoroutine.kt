/*
 * Relaunches activity class c from the permission dialog and closes the dialog, first marking the
 * one-time request as done when no requests remain.
 */
package lib.page.core.permissions

import android.content.Intent

import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.Utils

fun overlayRestart(
    dialog1: CommonPermissionBottomSheetDialog,
    c: Class<*>
) {
    if (dialog1.requestList.isEmpty()) {
        CLog.i("JDI_0417","Overlay RequestEmpty set Done")
        Prefs.setBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
    }
    val intent = Intent(dialog1.activity, c)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    intent.putExtra("PERMISSION_AUTO_START", true)
    // The category extra is added only in category mode with requests still pending.
    if (dialog1.isCategoryRequest && dialog1.requestList.isNotEmpty()) {
        intent.putExtra("SHOW_CATEGORY_REQUEST", true)
    }
    dialog1.startActivity(intent)
    dialog1.dismissAllowingStateLoss()
}
