/*
 * Walks the permission queue that the battery caution row in SettingActivity starts, giving each
 * step the answer the test chooses. Denying the notification request moves on to the overlay
 * settings screen. After a delay, a guide activity of type permission_overlay is started as well.
 * Once overlays are allowed, the intent started back carries only battery in
 * PERMISSION_REQUEST_LIST. A new SettingActivity built from that intent opens the
 * battery-optimisation exemption request.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import java.time.Duration
import lib.page.core.ExtraPermissionActivity
import lib.wordbit.R
import lib.wordbit.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** Settings' permission row runs the permission queue: notification, then overlay, then battery. */
@RunWith(RobolectricTestRunner::class)
class PermissionQueueTest {
    @Test
    fun permissionRowAsksNotificationThenOverlayThenBattery() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.item_caution_battery).performClick()
        // Idling runs the work posted by the click, so the permission request has been made before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val asked = shadowOf(settings).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        // Answers the recorded request with its own request code and a single DENIED result.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        // refused: the queue goes on to the overlay settings, with the guide opened over them
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(settings).nextStartedActivity.action)
        // The guide starts only after a delay, so the looper is advanced 200 ms before reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val guide = shadowOf(settings).nextStartedActivity
        assertEquals(ExtraPermissionActivity::class.java.name, guide.component!!.className)
        assertEquals("permission_overlay", guide.getStringExtra("type"))

        // allowed there (the screen checks once a second): it comes back with the rest of the queue, the battery exemption
        ShadowSettings.setCanDrawOverlays(true)
        // Clears the intents started so far, so the polling below sees only the one sent back.
        shadowOf(settings).clearNextStartedActivities()
        var back = shadowOf(settings).nextStartedActivity
        // Polls for up to five seconds, idling the main looper every 100 ms, until the recheck
        // starts an activity.
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (back == null && System.nanoTime() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            back = shadowOf(settings).nextStartedActivity
        }
        assertEquals(arrayListOf("battery"), back!!.getStringArrayListExtra("PERMISSION_REQUEST_LIST"))
        // The returned intent becomes the launch intent, so the new screen resumes the queue with
        // only its last step.
        val again = Robolectric.buildActivity(SettingActivity::class.java, back).setup().get()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(again).nextStartedActivity.action)
    }
}
