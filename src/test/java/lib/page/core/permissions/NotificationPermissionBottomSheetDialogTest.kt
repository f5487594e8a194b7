/*
 * Robolectric test for the notification permission sheet shown over the settings screen. It taps
 * the sheet's done button and answers the recorded permission request with a denial. It then
 * checks that the app opens the system's notification settings for the app.
 */
package lib.page.core.permissions

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import lib.page.core.PermissionListener
import lib.wordbit.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification sheet for a user whose prompt the system refuses for good. */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionBottomSheetDialogTest {
    @Test
    fun promptRefusedWithNoRationaleOpensNotificationSettings() {
        val host = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val sheet = NotificationPermissionBottomSheetDialog.newInstance(object : PermissionListener {
            override fun onGranted() {}
            override fun onDenied(deniedList: List<String>) {}
        })
        sheet.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        sheet.binding.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // denied without a rationale due: the system would never ask again
        val asked = shadowOf(host).lastRequestedPermission
        // Earlier starts are cleared, so the activity read at the end can only be one started in
        // response to the denial.
        shadowOf(host).clearNextStartedActivities()
        // The request code and permission names are taken from the recorded request, so the result
        // answers exactly what the sheet asked for.
        host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(host).nextStartedActivity?.action)
    }
}
