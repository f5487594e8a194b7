package lib.page.core.permissions

import lib.page.core.PermissionResultListener
import lib.page.core.util.EventLogger

/**
 * Only logs the location permission result; the denied list is never read.
 */
class LocationPermissionCallback : PermissionResultListener {

    override fun onPermissionGranted() {
        EventLogger.sendEventLog("permission_location_granted")
    }

    override fun onPermissionDenied(list: List<String>) {
        EventLogger.sendEventLog("permission_location_denied")
    }
}
