/*
 * Robolectric tests that drive the weather delivery dialog through its real views and then read
 * back what it stored in Prefs. The first test reaches the dialog from the settings screen's
 * weather row; the second builds the dialog directly. Both open the time picker dialog, set an
 * hour and minute, and confirm it.
 */
package lib.wordbit.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import lib.page.core.Prefs
import lib.page.core.util.ViewExtensions
import lib.page.core.weather.DialogWeatherSettingCore
import lib.wordbit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The weather row of the delivery settings opens its dialog, whose time picker stores a new delivery time. */
@RunWith(RobolectricTestRunner::class)
class WeatherSettingTest {
    /**
     * Zeroes the static lastClickTime in ViewExtensions by reflection, since a null receiver works
     * only for a static field; each test calls it before a click that follows an earlier one.
     */
    private fun allowClick() {
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @Test
    fun weatherDialogStoresAPickedTime() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java).putExtra("CLICK_ICON", true)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        // Runs main-looper tasks queued up to one second ahead, so any delayed setup work is done
        // before the row is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        allowClick()
        settings.findViewById<View>(R.id.item_weather_setting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast assumes the weather dialog is the most recent dialog shown.
        val dialog = ShadowDialog.getLatestDialog() as DialogWeatherSettingCore

        dialog.layout_time_mother!!.performClick()
        val time = ShadowDialog.getLatestDialog()
        time.findViewById<TimePicker>(R.id.time_picker).apply { hour = 7; minute = 30 }
        allowClick()
        time.findViewById<View>(R.id.btn_pray_ok).performClick()
        // The stored value is zero-padded, so 7 and 30 become "07:30".
        assertEquals("07:30", Prefs.getString(DialogWeatherSettingCore.WEATHER_DELIVERY_INTERVAL_TIME, null))
        assertEquals("07:30 >", dialog.findViewById<TextView>(R.id.text_time_permission).text.toString())
    }

    @Test
    fun reEnablingDeliveryKeepsThePickedTime() {
        // The activity is only built, never created, so the dialog is shown without going through
        // the settings row.
        val dialog = DialogWeatherSettingCore(Robolectric.buildActivity(SettingActivity::class.java).get())
        dialog.show()
        dialog.layout_time_mother!!.performClick()
        val time = ShadowDialog.getLatestDialog()
        time.findViewById<TimePicker>(R.id.time_picker).apply { hour = 6; minute = 15 }
        allowClick()
        time.findViewById<View>(R.id.btn_pray_ok).performClick()
        // Switching delivery off and back on must rebuild the arrive time from the stored 06:15,
        // which the assertion below checks as HH:mm.
        dialog.check_permission!!.isChecked = false
        dialog.check_permission!!.isChecked = true
        val arrive = Prefs.getLong(DialogWeatherSettingCore.WEATHER_DELIVERY_ARRIVE_TIME, 0L)
        assertEquals("06:15", SimpleDateFormat("HH:mm", Locale.US).format(Date(arrive)))
    }
}
