/*
 * Permission result listener that logs one event per notification permission outcome and takes no
 * other action on either result.
 */
package lib.page.core.permissions

import lib.page.core.PermissionResultListener
import lib.page.core.util.EventLogger

class NotiPermissionEventCallbackAlt() : PermissionResultListener {
    override fun onPermissionDenied(permissionList: List<String?>?) {
        EventLogger.sendEventLog("permission_noti_denied")
    }

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
    }
}
