/*
 * Logs notification permission results for PermissionResultListener, one event on grant and
 * another on denial, ignoring the denied list.
 */
package lib.page.core.permissions

import lib.page.core.PermissionResultListener
import lib.page.core.util.EventLogger

class NotiPermissionCallback : PermissionResultListener {

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_noti_granted")
    }

    override fun onPermissionDenied(list: List<String>) {
        EventLogger.sendEventLog("permission_noti_denied")
    }
}
