/*
 * Robolectric tests cover ScreenService, the package-replaced restart, the periodic refresh work
 * and the match notification. workManager installs a WorkManagerImpl whose executors run tasks on
 * the calling thread, so the effects of enqueued work can be checked right after enqueueing.
 * installManifestProviders creates the manifest's content providers as the platform would at
 * start-up. nextStartedScreenService drains the recorded service starts until it finds one for
 * ScreenService. startService builds the service and delivers one start command. The tests share
 * static state across the JVM, such as the WorkManager delegate, RemoteConfig and posted
 * notifications, so each test resets what it relies on.
 */
package lib.wordbit.lockservice

import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.time.Duration
import lib.page.core.AppContext
import lib.page.core.ItemRepository
import lib.page.core.NotificationHelper
import lib.page.core.RefreshContentReceiver
import lib.page.core.RemoteConfig
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.delivery.matching.MatchingGameActivity
import lib.wordbit.setting.noti.NotiReviewSettingActivity
import lib.wordbit.utils.MatchGameNotiWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** The lock-screen service, the app-update receiver, the periodic refresh and the match notification. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * The one Robolectric application that every helper and test reads and records against.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /** WorkManager as the app's start-up provider sets it up, running its work on the calling thread. */
    private fun workManager(): WorkManager {
        // Both executors run each task at once on the caller, which turns work scheduling into
        // synchronous calls.
        val config = Configuration.Builder().setExecutor { it.run() }.setTaskExecutor { it.run() }.build()
        // setDelegate replaces the WorkManager singleton, so getInstance returns this inline
        // instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        return WorkManager.getInstance(app)
    }

    /** Android creates the manifest's content providers (WorkManager's start-up among them) as it starts the app; Robolectric leaves them out. */
    private fun installManifestProviders() {
        // Clearing the delegate lets WorkManager's own start-up provider build a fresh instance
        // when it is created below.
        WorkManagerImpl.setDelegate(null) // left by another test in this JVM
        // Each provider class is loaded by name and created with its ProviderInfo, as the platform
        // does on start.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
    }

    private fun nextStartedScreenService(): Intent? {
        // Returns null once the queue is empty; non-ScreenService intents met on the way are
        // consumed and dropped.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return null
            if (intent.component?.className == ScreenService::class.java.name) return intent
        }
    }

    /**
     * startCommand(0, 1) delivers flags 0 and start id 1, as a first start would.
     */
    private fun startService(intent: Intent): ScreenService =
        Robolectric.buildService(ScreenService::class.java, intent).create().startCommand(0, 1).get()

    @Test
    fun mainScreenStartsLockServiceInForegroundListeningForScreenOff() {
        // The providers go in before MainActivity so WorkManager exists when the screen starts its
        // work.
        installManifestProviders()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The !! fails the test if MainActivity started no ScreenService.
        val service = startService(nextStartedScreenService()!!)

        // The foreground notification's id equals NotificationHelper.getItemLimit().
        assertEquals(NotificationHelper.getItemLimit(), shadowOf(service).lastForegroundNotificationId)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val receivers = shadowOf(app).registeredReceivers
        // The service registers ScreenReceiver for screen-off and RefreshContentReceiver for the
        // refresh action.
        assertTrue(receivers.any { it.broadcastReceiver is ScreenReceiver && it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF) })
        assertTrue(receivers.any { it.broadcastReceiver is RefreshContentReceiver && it.intentFilter.hasAction(AppContext.refreshContentAction) })
    }

    @Test
    fun lockPermissionReminderStopsOnceThePermissionDialogRecordedTheGrant() {
        workManager()
        // The manufacturer is set before the service starts; under it the reminder 100001 is
        // expected.
        ShadowBuild.setManufacturer("Xiaomi")
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        startService(Intent(app, ScreenService::class.java))
        assertNotNull(notifications.getNotification(100001))

        // Cancelling first means the null check below shows the second start posted nothing new.
        NotificationHelper.cancelLockscreenNoti(app)
        RemoteConfig.setBoolean("lockscreen_permission_granted", true) // as DialogLockScreenPermission records it
        startService(Intent(app, ScreenService::class.java))
        assertNull(notifications.getNotification(100001))
    }

    @Test
    fun appUpdateRestartsLockServiceAfterFiveSeconds() {
        // Right after the broadcast no ScreenService start is recorded, because the restart is
        // delayed.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, nextStartedScreenService())

        var started: Intent? = null
        // Waits on wall-clock time up to 15 s, three times the five-second delay in the test name,
        // sleeping 100 ms and idling the looper each pass.
        val end = System.nanoTime() + Duration.ofSeconds(15).toNanos()
        while (started == null && System.nanoTime() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            started = nextStartedScreenService()
        }
        assertNotNull(started)
    }

    @Test
    fun lockServiceSchedulesPeriodicRefreshThatRefreshesAndRestartsIt() {
        val work = workManager()
        startService(Intent(app, ScreenService::class.java))

        // single() fails if the unique work has no entry or more than one.
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("PERIOD_WORK").get().single().state)
        // its first run: the content refresh is broadcast and the service is started again
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == AppContext.refreshContentAction })
        // buildService does not go through Context.startService, so a recorded ScreenService start
        // here comes from the work's first run.
        assertNotNull(nextStartedScreenService())
    }

    @Test
    fun matchNotificationSwitchPostsItAndSchedulesItsWorker() {
        val work = workManager()
        val settings = Robolectric.buildActivity(NotiReviewSettingActivity::class.java).setup().get()
        // The click turns the match notification on; idling runs what it posted.
        settings.findViewById<View>(R.id.item_matching_game).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Id 100000 is the match notification's id.
        assertNotNull(notifications.getNotification(100000))
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork(MatchGameNotiWorker.WORK_NAME).get().single().state)

        // the worker itself posts it
        NotificationHelper.cancelMatchNoti(app)
        work.enqueue(OneTimeWorkRequest.from(MatchGameNotiWorker::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(notifications.getNotification(100000))
    }

    @Test
    fun tappingMatchNotificationOpensTheGameWithItsPairs() {
        app.getDatabasePath("user.db").parentFile!!.mkdirs()
        // Three studied items go into history; the game from the notification is expected to deal
        // exactly these.
        val studied = ItemRepository.instance.getItemPage(0, 3)
        studied.forEach { DataManager.instance.addHistory("main", "study", it) }
        // savedIntent is the intent inside the notification's PendingIntent, i.e. what a tap would
        // deliver.
        val tap = shadowOf(NotificationHelper.buildMatchNotification(app)!!.contentIntent).savedIntent

        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val game = shadowOf(main).nextStartedActivity
        assertEquals(MatchingGameActivity::class.java.name, game.component!!.className)
        // MainActivity forwards the tap to MatchingGameActivity and marks it from_noti.
        assertTrue(game.getBooleanExtra("from_noti", false))
        val dealt = Robolectric.buildActivity(MatchingGameActivity::class.java, game).setup().get().viewModel.content.value!!
        // Ids are compared as sets, so the dealt order does not matter, only that the pairs are
        // the studied items.
        assertEquals(studied.map { it.itemId }.toSet(), dealt.map { it.id }.toSet())
    }
}
