/*
 * Robolectric tests that reach screens and dialogs from the settings screen and check what they
 * store. Helpers open settings with CLICK_ICON and reset the app-wide click throttle before each
 * tap. They then either read the dialog that a row opens or start the activity the tap asked for.
 * The tests drive these screens by clicks and check results through UserSettings, Prefs,
 * ReminderPrefs and UserStudyStore. Two tests send ScreenReceiver a broadcast to see whether a
 * lock screen starts, and the last reads a backup through a Drive client on a mock HTTP transport
 * to check that Long preferences survive it.
 */
package lib.wordbit.setting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.testing.http.MockHttpTransport
import com.google.api.client.testing.http.MockLowLevelHttpResponse
import com.google.api.services.drive.Drive
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.DriveServiceHelper
import lib.page.core.ItemRepository
import lib.page.core.NotiSettings
import lib.page.core.PinCodeActivity
import lib.page.core.Prefs
import lib.page.core.ReminderPrefs
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.lockservice.ScreenReceiver
import lib.wordbit.pinlock.PinActivity
import lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity
import lib.wordbit.setting.general.scale.vocab.VocabSizeActivity
import lib.wordbit.setting.noti.NotiReviewSettingActivity
import lib.wordbit.setting.others.DialogDeliverySetting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** Screens and dialogs reached from the settings screen, and what they save; the pronunciation rows. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The throttled click handlers take a click only some time after the last one, app-wide. */
    private fun allowClick() {
        // lastClickTime is static, so it is written on null; without this reset, a click soon
        // after one from an earlier step or test would not be taken.
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Opens the settings screen and taps one of its rows. */
    private fun tapSettingsRow(row: Int): SettingActivity {
        val intent = Intent(app, SettingActivity::class.java).putExtra("CLICK_ICON", true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // A second of looper time lets the screen run its posted startup work before the row is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        allowClick()
        settings.findViewById<View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return settings
    }

    /** Taps the settings row and starts the screen that the tap asked for. */
    private fun <T : Activity> openFromSettings(row: Int, screen: Class<T>): ActivityController<T> {
        val settings = tapSettingsRow(row)
        // The start can be recorded on the settings activity or on the application; whichever
        // holds it is used.
        val next = shadowOf(settings).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        // The screen is built from the exact intent the tap sent, so any extras the settings row
        // added reach it.
        return Robolectric.buildActivity(screen, next).setup()
    }

    /** Taps a row of the size screen, then the given size in the dialog it opens. */
    private fun pickSize(row: View, size: String) {
        allowClick()
        row.performClick()
        val found = ArrayList<View>()
        // The size dialog is the latest one shown; its views are searched by text, and only the
        // RadioButton whose text equals the size is clicked, since other views may show the same
        // text.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, size, View.FIND_VIEWS_WITH_TEXT)
        found.filterIsInstance<RadioButton>().first { it.text == size }.performClick()
    }

    /** The first view of the given type in a dialog's view tree. */
    private fun <T : View> first(root: View, type: Class<T>): T? = when {
        // Depth-first search: return the root if it matches, otherwise the first match found among
        // its children in order, otherwise null.
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { first(root.getChildAt(it), type) }
        else -> null
    }

    /** The hours picked for the review matching game are stored where the game reads them; it is due only then. */
    @Test
    fun matchingGameIntervalIsSaved() {
        val settings = tapSettingsRow(R.id.item_review_setting)
        // The review settings dialog is a fragment shown under the tag DialogSettingReview.
        val dialog = settings.supportFragmentManager.findFragmentByTag("DialogSettingReview") as DialogDeliverySetting
        val row = dialog.binding.itemMatchingGame.root
        // Polls for up to five seconds of real time, draining the main looper every 100 ms,
        // because the row's listener is attached later.
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (!row.hasOnClickListeners() && System.nanoTime() < end) { // bound after the counts read on IO
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        row.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // The picked value 5 is stored in hours: 5 × 3,600,000 ms gives the 18,000,000 ms interval
        // checked below.
        first(picker.window!!.decorView, NumberPicker::class.java)!!.value = 5
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5 * 3_600_000L, ReminderPrefs.getMatchingGameInterval())
        // Right after the interval is set, the matching game is not yet due.
        assertFalse(DataManager.isMatchingGameAvailable())
    }

    /** A review type switched off is stored where the review notification reads it; leaving tells the app. */
    @Test
    fun reviewNotificationTypeOffIsSaved() {
        val controller = openFromSettings(R.id.item_review_noti_setting, NotiReviewSettingActivity::class.java)
        // Tapping the today row turns that review type off; it is read back through its Prefs key
        // with true as the default, so a key that was never written would fail the test.
        controller.get().binding.itemToday.root.performClick()
        assertEquals(false, Prefs.getBoolean(NotiSettings.getTodayKey(), true))

        // The broadcast is checked only after the screen has been paused, stopped and destroyed.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == AppContext.ACTION_SETTINGS_CHANGED })
    }

    /** The sizes picked for words and for phrases are saved under their keys. */
    @Test
    fun pickedFontSizesAreSaved() {
        val vocab = openFromSettings(R.id.item_font_vocb, VocabSizeActivity::class.java).get()
        // Picks 14 when words are already at 28 and 28 otherwise, so the chosen size always
        // differs from the current one; the same rule is used for phrases below.
        val word = if (UserSettings.vocbWord == 28) "14" else "28"
        pickSize(vocab.binding.itemWord.root, word)
        assertEquals(word, UserSettings.readString("key_vocb_word"))

        val phrase = openFromSettings(R.id.item_font_phrase, PhraseSizeActivity::class.java).get()
        val sentence = if (UserSettings.phraseSentence == 28) "14" else "28"
        pickSize(phrase.binding.itemSentence.root, sentence)
        assertEquals(sentence, UserSettings.readString("key_phrase_sentence"))
    }

    /** A PIN set twice alike is saved and turned on; the lock screen then asks for it first. */
    @Test
    fun pinIsSetAndThenAskedFor() {
        // setCanDrawOverlays(true) makes Settings.canDrawOverlays report true for the app during
        // this test.
        ShadowSettings.setCanDrawOverlays(true)
        val setup = openFromSettings(R.id.item_pincode_setting, PinActivity::class.java).get()
        // The same four digits are entered twice, once to set the PIN and once to confirm it, with
        // half a second of looper time after each round for the screen's delayed steps.
        repeat(2) {
            for (digit in listOf(R.id.button_keypad_1, R.id.button_keypad_9, R.id.button_keypad_8, R.id.button_keypad_4)) {
                setup.findViewById<View>(digit).performClick()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertTrue(UserSettings.readFlag("key_use_pin"))
        assertEquals("1984", UserSettings.readString("Key_pincode"))

        shadowOf(app).clearNextStartedActivities()
        // WorkManager is given an executor that runs work on the calling thread, so any work
        // queued by the receiver finishes before the next line.
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Runnable::run).build())
        // With the PIN turned on, a boot broadcast must start PinCodeActivity.
        ScreenReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(PinCodeActivity::class.java.name, asked.component!!.className)
        val pin = Robolectric.buildActivity(PinCodeActivity::class.java, asked).setup().get()
        // Entering the saved PIN 1984 on the lock screen leads on to MainActivity.
        for (digit in listOf(pin.binding.buttonKeypad1, pin.binding.buttonKeypad9, pin.binding.buttonKeypad8, pin.binding.buttonKeypad4)) {
            digit.performClick()
        }
        assertEquals(MainActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
    }

    /**
     * Pausing the lock screen for 30 minutes stores when it comes back; until then screen-off opens no
     * lock screen. Quiet hours switched on are stored and shown on their row.
     */
    @Test
    fun pausedLockScreenIsNotShown() {
        val settings = tapSettingsRow(R.id.item_off_app)
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val list = first(root, RecyclerView::class.java)!!
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Position 1 of the off-app list is the pause being chosen; the assertion below checks
        // that the stored return time lies more than 29 minutes ahead.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.layout_item).performClick()
        (list.parent as ViewGroup).getChildAt(1).performClick() // OK
        // key_off_app holds the return time in epoch milliseconds as a string; the 29-minute bound
        // leaves one minute of slack for the time the test takes.
        assertTrue(UserSettings.readString("key_off_app").toLong() > System.currentTimeMillis() + 29 * 60_000L)

        shadowOf(app).clearNextStartedActivities()
        // While the lock screen is paused, a screen-off broadcast must start no activity.
        ScreenReceiver().onReceive(app, Intent(Intent.ACTION_SCREEN_OFF))
        assertNull(shadowOf(app).nextStartedActivity)

        allowClick()
        settings.findViewById<View>(R.id.item_off_for_alarm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The alarm check box is ticked and then confirmed; after that the row's summary must be
        // visible.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.check_alarm).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        assertTrue(UserSettings.readFlag("key_off_for_alarm"))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.item_off_for_alarm).findViewById<View>(R.id.text_item_setting_summary).visibility)
    }

    /** Confirming "delete history" empties the learning history in user.db. */
    @Test
    fun deletingHistoryEmptiesIt() {
        // The databases directory is created first, so user.db can be opened in the test's data
        // directory.
        File(app.applicationInfo.dataDir, "databases").mkdirs()
        val item = ItemRepository.currentItem!!
        // Adding the current item at level 1 gives a nonzero level, which the deletion must then
        // reset to 0.
        UserStudyStore.addItem(1, item)
        assertEquals(1, UserStudyStore.getLevelOfItem(item.itemId))

        tapSettingsRow(R.id.item_delete_history)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        // The deletion can finish after the OK tap returns, so the level is polled for up to five
        // seconds.
        val end = System.nanoTime() + Duration.ofSeconds(5).toNanos()
        while (UserStudyStore.getLevelOfItem(item.itemId) != 0 && System.nanoTime() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(0, UserStudyStore.getLevelOfItem(item.itemId))
    }

    /** The voice, stress-mark and item-click rows each store and show two choices in turn. */
    @Test
    fun pronunciationRowsStoreTheirChoices() {
        val intent = Intent(app, SettingActivity::class.java).putExtra("CLICK_ICON", true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val rows = listOf(R.id.item_choice_voice, R.id.item_stress_mark_n_syllable, R.id.item_content_click)
        val titles = listOf(R.array.titles_voice_type, R.array.titles_stress_mark_n_syllable, R.array.titles_content_click)
        // The lambdas read each stored value fresh after every pick, rather than once when the
        // list is built.
        val stored = listOf({ UserSettings.voiceType }, { UserSettings.stressMarkNSyllable }, { UserSettings.wordSign })
        // Each row gets two picks, given as position and expected stored key: voice 1→uk then
        // 0→us, stress mark 2→never then 1→always, item click 1→always then 2→never; two picks per
        // row show that the value changes in both directions.
        val picks = listOf(listOf(1 to "uk", 0 to "us"), listOf(2 to "never", 1 to "always"), listOf(1 to "always", 2 to "never"))
        for (i in rows.indices) for ((position, key) in picks[i]) {
            allowClick()
            val row = settings.findViewById<View>(rows[i])
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val list = dialog.findViewById<RecyclerView>(R.id.list_choice)
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST))
            // The list is laid out at its measured height, so view holders exist for every
            // position that is picked.
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            dialog.findViewById<View>(R.id.button_ok).performClick()
            assertEquals(key, stored[i]())
            // The row's summary must show the title at the same position in that row's titles
            // array.
            assertEquals(app.resources.getStringArray(titles[i])[position], row.findViewById<TextView>(R.id.text_item_setting_summary).text.toString())
        }
    }

    /** A Long preference whose backed-up value fits in an int still reads as a Long, whether or not this device had written it. */
    @Test
    fun restoredSmallLongPreferenceStillReadsAsLong() {
        // This key is written as a Long before the restore, while RECORD_TIME_TODAY is not written
        // first; together they cover both cases named in the doc comment.
        Prefs.putLong("repeat_due_time", 0L)
        val backup = """{"USER_CUSTOM":"{\"repeat_due_time\":0,\"RECORD_TIME_TODAY\":5}","USER_MEMO":[]}"""
        // The mock transport answers every request with the backup body, so readUserFile receives
        // it with no network.
        val transport = MockHttpTransport.Builder().setLowLevelHttpResponse(MockLowLevelHttpResponse().setContent(backup)).build()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val drive = Drive.Builder(transport, GsonFactory(), null).setApplicationName("test").build()
        // runBlocking waits for the suspending read, so the restored values are in place before
        // they are read back.
        runBlocking { DriveServiceHelper(settings, drive).readUserFile("id", settings) { _, _ -> } }
        // Prefs.getLong falls back to getInt when getLong throws ClassCastException, so a value
        // restored as an int still comes back as a Long.
        assertEquals(0L, Prefs.getLong("repeat_due_time", -1L))
        assertEquals(5L, Prefs.getLong("RECORD_TIME_TODAY", -1L))
    }
}
