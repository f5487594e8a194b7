/*
 * Tests the settings screen's learning counts and the unknown-level row that opens its word list.
 * It also covers backup behind Google sign-in and the feedback, share and tutorial links.
 * openSettings builds the screen and idles it for a second, and tap clears the shared click
 * throttle before each click. started looks for the launched intent on the activity first, then on
 * the application. Count checks poll in real time because the numbers are filled in after setup.
 */
package lib.wordbit.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import java.io.File
import java.time.Duration
import lib.page.core.ItemRepository
import lib.page.core.util.ViewExtensions
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.editedlist.EditedListActivity
import lib.wordbit.popup.DialogTwoButton
import lib.wordbit.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The learning counts, Google Drive backup and the support links of the settings screen. */
@RunWith(RobolectricTestRunner::class)
class SettingLinksTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun openSettings(): SettingActivity {
        val intent = Intent(app, SettingActivity::class.java).putExtra("CLICK_ICON", true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // One second of idling lets setup's delayed tasks fill the screen before a test reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return settings
    }

    /** Taps a row (the throttled click handlers take a click only some time after the last one, app-wide). */
    private fun tap(row: View) {
        // The field is static (set with a null receiver), so zeroing it makes the next click look
        // long after the last and the throttled handler accepts it; it is looked up by name, so
        // renaming it breaks the test.
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        row.performClick()
    }

    /**
     * Starts through the application context are recorded on the application's shadow, hence the
     * fallback; reading nextStartedActivity also takes it off the queue.
     */
    private fun started(settings: Activity): Intent =
        shadowOf(settings).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    /** The "don't know" count shows the level's size, and tapping it lists that level's words. */
    @Test
    fun unknownCountOpensItsList() {
        // Creates the databases folder so the user database can be opened before anything is
        // stored.
        File(app.applicationInfo.dataDir, "databases").mkdirs()
        // Adding the current item to level 1 gives that level at least one word, which the next
        // line asserts.
        UserStudyStore.addItem(1, ItemRepository.currentItem!!)
        val size = UserStudyStore.getLevelSize(1).also { assertTrue(it > 0) }
        val settings = openSettings()
        val info = settings.findViewById<View>(R.id.field_learn_info)
        val count = info.findViewById<TextView>(R.id.text_unknown)
        var tries = 0
        // Polls up to 100 times at 50 ms until the label shows the level size, then asserts it, so
        // a label that never updates still fails.
        while (count.text.toString() != size.toString() && tries++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(size.toString(), count.text.toString())

        tap(info.findViewById(R.id.layout_unknown))
        val next = started(settings)
        assertEquals(EditedListActivity::class.java.name, next.component!!.className)
        // The list activity is built from the captured intent, so its adapter count must equal the
        // level size.
        val list = Robolectric.buildActivity(EditedListActivity::class.java, next).setup().get()
        assertEquals(size, list.binding.listContent.adapter!!.itemCount)
    }

    /** Job 49: "today" counts what was studied and learned today, "all" all of it; the popup's second count is yesterday's. */
    @Test
    fun learnCountsShowTodayAndAll() {
        File(app.applicationInfo.dataDir, "databases").mkdirs()
        // Three studied plus two learned give the expected 5 for both today and total; nothing is
        // recorded for yesterday, so its count is 0.
        DataManager.addStudyCounts(3)
        DataManager.addLearnedCount(2)
        val settings = openSettings()
        val info = settings.findViewById<View>(R.id.field_learn_info)
        val today = info.findViewById<TextView>(R.id.text_today)
        var tries = 0
        while (today.text.toString() != "5" && tries++ < 100) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("5", today.text.toString())
        assertEquals("5", info.findViewById<TextView>(R.id.text_total).text.toString())
        val popup = settings.findViewById<View>(R.id.popup_slide_main)
        assertEquals("5", popup.findViewById<TextView>(R.id.today_count).text.toString())
        assertEquals("0", popup.findViewById<TextView>(R.id.yesterday_count).text.toString())
    }

    /** Backup first asks for Google sign-in; a sign-in that comes back OK offers the backup. */
    @Test
    fun backupAsksSignInThenOffersBackup() {
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.item_google_backup))
        val signIn = started(settings)
        // Only the action is compared, with that of a fresh sign-in intent.
        assertEquals(GoogleSignInClient().signInIntent.action, signIn.action)

        // Returning RESULT_OK stands in for a successful sign-in; idling lets the follow-up run,
        // which should add exactly one DialogTwoButton fragment.
        shadowOf(settings).receiveResult(signIn, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, settings.supportFragmentManager.fragments.filterIsInstance<DialogTwoButton>().size)
    }

    /** Feedback opens its page, sharing goes through the chooser, the guide opens the tutorial. */
    @Test
    fun supportLinksOpenTheirTargets() {
        val settings = openSettings()
        tap(settings.findViewById<View>(R.id.item_feedback))
        val feedback = started(settings)
        assertEquals(Intent.ACTION_VIEW, feedback.action)
        // The feedback row opens its string-resource URL with ACTION_VIEW.
        assertEquals(app.getString(R.string.url_voice_of_customer), feedback.dataString)

        tap(settings.findViewById<View>(R.id.item_share))
        val chooser = started(settings)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in EXTRA_INTENT; its text must be the
        // google_url_3 string.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(app.getString(R.string.google_url_3), share.getStringExtra(Intent.EXTRA_TEXT))

        tap(settings.findViewById<View>(R.id.item_tutorial))
        // Each tap resets the throttle first, so the third quick click is not dropped.
        assertEquals(TutorialActivity::class.java.name, started(settings).component!!.className)
    }
}
