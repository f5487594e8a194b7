/*
 * Listener that only records each notification permission outcome as an event log and ignores the
 * list of denied permissions.
 */
package lib.page.core.permissions

import lib.page.core.PermissionResultListener
import lib.page.core.util.EventLogger

class NotiPermissionEventCallback() : PermissionResultListener {
    override fun onPermissionDenied(permissionList: List<String?>?) {
        EventLogger.sendEventLog("permission_noti_denied")
    }

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
    }
}
