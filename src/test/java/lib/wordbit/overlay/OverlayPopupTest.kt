package lib.wordbit.overlay

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import lib.page.core.Prefs
import lib.wordbit.MainActivity
import lib.wordbit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The overlay switched on: its worker, once its delay is over, starts OverlayService, which shows the popup over other apps. */
@RunWith(RobolectricTestRunner::class)
class OverlayPopupTest {
    @Test
    fun overlayWorkerShowsPopupOverOtherAppsAfterDelay() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Direct executors make the enqueue and the later startWork finish on this thread.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        // The overlay is switched on; the worker below is enqueued only under this setting.
        Prefs.putBoolean(OverlayPopup.delayOnKey, true)
        OverlayPopup.enqueueWorker()
        shadowOf(Looper.getMainLooper()).idle()
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OverlayPopup.workKey).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // While the work waits out its delay, no service is started.
        assertEquals(null, shadowOf(app).nextStartedService)

        // the delay is over (WorkManager's clock is the real one): the worker runs
        WorkManagerImpl.getInstance(app).startWork(work.id.toString())
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(OverlayService::class.java.name, started.component!!.className)

        // the app is in the background, may draw over other apps, and has no item to review: the help text is shown
        ShadowSettings.setCanDrawOverlays(true)
        // Only this process is listed, so its importance is the one the service reads.
        val background = ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(background))
        Robolectric.buildService(OverlayService::class.java, started).create().startCommand(0, 1)

        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).views
        // A single window means exactly one popup was added.
        assertEquals(1, windows.size)
        assertEquals(app.getString(R.string.overlay_help_content), windows[0].findViewById<TextView>(R.id.content_field).text.toString())
    }

    /** Shown ten times in a row over other apps, the overlay has a text each time (a word to review or the shipped help text). */
    @Test
    fun overlayShownTenTimesAlwaysHasContent() {
        val app: Application = RuntimeEnvironment.getApplication()
        Prefs.putBoolean(OverlayPopup.delayOnKey, true)
        ShadowSettings.setCanDrawOverlays(true)
        val background = ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(background))
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)

        // The count stays at 1 across all ten starts, so a new start does not stack a second popup
        // on the last.
        repeat(10) {
            Robolectric.buildService(OverlayService::class.java).create().startCommand(0, 1)
            assertEquals(1, windows.views.size)
            assertTrue(windows.views[0].findViewById<TextView>(R.id.content_field).text.isNotBlank())
        }
    }

    /** The screen that the help popup leads to: its three buttons can be seen and pressed. */
    @Test
    fun choiceScreenShowsItsButtons() {
        val screen = Robolectric.buildActivity(OverlaySelectActivity::class.java).setup().get()
        for (id in listOf(R.id.btn_overlay_setting, R.id.btn_next_study, R.id.btn_next_delivery))
            // A height above 0 means the button was laid out with a size, not gone or empty.
            assertTrue(screen.findViewById<View>(id).height > 0)
        screen.findViewById<View>(R.id.btn_next_study).performClick()
        // "Next study" leads to the main screen.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
