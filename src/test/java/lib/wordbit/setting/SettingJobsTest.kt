package lib.wordbit.setting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.Duration
import lib.page.core.AppContext
import lib.page.core.NotiSettings
import lib.page.core.PinCodeActivity
import lib.page.core.Prefs
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.UserSettings
import lib.wordbit.lockservice.ScreenReceiver
import lib.wordbit.pinlock.PinActivity
import lib.wordbit.setting.general.scale.phrase.PhraseSizeActivity
import lib.wordbit.setting.general.scale.vocab.VocabSizeActivity
import lib.wordbit.setting.noti.NotiReviewSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** Jobs 51, 52 and 58: screens reached from the settings screen, and what they save. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The throttled click handlers take a click only some time after the last one, app-wide. */
    private fun allowClick() {
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Taps the settings row and starts the screen that the tap asked for. */
    private fun <T : Activity> openFromSettings(row: Int, screen: Class<T>): ActivityController<T> {
        val intent = Intent(app, SettingActivity::class.java).putExtra("CLICK_ICON", true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        allowClick()
        settings.findViewById<View>(row).performClick()
        val next = shadowOf(settings).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup()
    }

    /** Taps a row of the size screen, then the given size in the dialog it opens. */
    private fun pickSize(row: View, size: String) {
        allowClick()
        row.performClick()
        val found = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(found, size, View.FIND_VIEWS_WITH_TEXT)
        found.filterIsInstance<RadioButton>().first { it.text == size }.performClick()
    }

    /** Job 51: a review type switched off is stored where the review notification reads it; leaving tells the app. */
    @Test
    fun reviewNotificationTypeOffIsSaved() {
        val controller = openFromSettings(R.id.item_review_noti_setting, NotiReviewSettingActivity::class.java)
        controller.get().binding.itemToday.root.performClick()
        assertEquals(false, Prefs.getBoolean(NotiSettings.getTodayKey(), true))

        controller.pause().stop().destroy()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == AppContext.ACTION_SETTINGS_CHANGED })
    }

    /** Job 52: the sizes picked for words and for phrases are saved under their keys. */
    @Test
    fun pickedFontSizesAreSaved() {
        val vocab = openFromSettings(R.id.item_font_vocb, VocabSizeActivity::class.java).get()
        val word = if (UserSettings.vocbWord == 28) "14" else "28"
        pickSize(vocab.binding.itemWord.root, word)
        assertEquals(word, UserSettings.readString("key_vocb_word"))

        val phrase = openFromSettings(R.id.item_font_phrase, PhraseSizeActivity::class.java).get()
        val sentence = if (UserSettings.phraseSentence == 28) "14" else "28"
        pickSize(phrase.binding.itemSentence.root, sentence)
        assertEquals(sentence, UserSettings.readString("key_phrase_sentence"))
    }

    /** Job 58: a PIN set twice alike is saved and turned on; the lock screen then asks for it first. */
    @Test
    fun pinIsSetAndThenAskedFor() {
        ShadowSettings.setCanDrawOverlays(true)
        val setup = openFromSettings(R.id.item_pincode_setting, PinActivity::class.java).get()
        repeat(2) {
            for (digit in listOf(R.id.button_keypad_1, R.id.button_keypad_9, R.id.button_keypad_8, R.id.button_keypad_4)) {
                setup.findViewById<View>(digit).performClick()
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertTrue(UserSettings.readFlag("key_use_pin"))
        assertEquals("1984", UserSettings.readString("Key_pincode"))

        shadowOf(app).clearNextStartedActivities()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Runnable::run).build())
        ScreenReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(PinCodeActivity::class.java.name, asked.component!!.className)
        val pin = Robolectric.buildActivity(PinCodeActivity::class.java, asked).setup().get()
        for (digit in listOf(pin.binding.buttonKeypad1, pin.binding.buttonKeypad9, pin.binding.buttonKeypad8, pin.binding.buttonKeypad4)) {
            digit.performClick()
        }
        assertEquals(MainActivity::class.java.name, shadowOf(pin).nextStartedActivity.component!!.className)
    }
}
