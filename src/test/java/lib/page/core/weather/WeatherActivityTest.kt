/*
 * Runs WeatherActivity under Robolectric in three cases. With a bg_color extra and a stored
 * YESTERDAY_WEATHER value, the root takes that colour and the forecast fragment shows the stored
 * high and low in white. A pause, stop, restart cycle must leave the forecast fragment resumed.
 * The last case uses a local HTTP server set as WEATHER_API_URL, a key in RemoteConfig, location
 * permission and a last known GPS fix. There the hourly list must fill with eight rows whose time,
 * icon, temperature and percentage fields match fixed patterns.
 */
package lib.page.core.weather

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import java.time.Duration
import lib.page.core.Prefs
import lib.page.core.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The weather screen opens on the caller's colour with the forecast, showing yesterday's stored temperatures in white. */
@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {
    @Test
    fun showsTheForecastWithYesterday() {
        // A colon-separated value; the test expects its third and fourth fields, 27 and 18, to
        // appear as the max and min temperatures.
        Prefs.putString("YESTERDAY_WEATHER", "800:01d:27:18")
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherActivity::class.java)
            .putExtra("bg_color", Color.parseColor("#323232"))
        val activity = Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        assertEquals(Color.parseColor("#323232"), (activity.binding.fieldRoot.background as ColorDrawable).color)
        assertEquals(Color.WHITE, activity.binding.titleWeather.currentTextColor)
        val forecast = activity.supportFragmentManager.findFragmentById(activity.binding.containerWeather.id) as ForecastWeatherFragment
        assertEquals("27", forecast.binding.maxTempField.text.toString())
        assertEquals("18", forecast.binding.minTempField.text.toString())
        assertEquals(Color.WHITE, forecast.binding.minTempField.currentTextColor)
    }

    /** The screen sent to the background and brought back starts its forecast again without a crash. */
    @Test
    fun comesBackFromTheBackground() {
        val controller = Robolectric.buildActivity(WeatherActivity::class.java).setup()
        // Sends the activity through the full background and return cycle; afterwards the forecast
        // fragment must be resumed again.
        controller.pause().stop().restart().start().resume()
        val forecast = controller.get().supportFragmentManager.findFragmentById(controller.get().binding.containerWeather.id)
        assertTrue(forecast!!.isResumed)
    }

    /** With the stand-in forecast service and a last known location, the screen lists hourly rows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun listsTheHourlyForecastOfTheLastKnownLocation() {
        // Port 0 lets the server bind any free port, which is read back from its address for the
        // URL.
        val server = WeatherStandIn.start(0)
        try {
            Prefs.putString("WEATHER_API_URL", "http://127.0.0.1:${server.address.port}")
            RemoteConfig.putString("KEY_OPEN_WEATHER_MAP", "key")
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5; longitude = 127.0 })
            val activity = Robolectric.buildActivity(WeatherActivity::class.java).setup().get()
            val list = (activity.supportFragmentManager.findFragmentById(activity.binding.containerWeather.id) as ForecastWeatherFragment).binding.hourlyForecastList
            // Polls for up to ten seconds, sleeping 20 ms and advancing the main looper 20 ms each
            // round, until the list has laid out a child.
            val deadline = System.currentTimeMillis() + 10_000
            while (list.childCount == 0 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }

            // The adapter must hold exactly eight hourly rows.
            assertEquals(8, list.adapter!!.itemCount)
            val row = (list.findViewHolderForAdapterPosition(0) as ForecastWeatherFragment.HourlyAdapter.ViewHolder).binding
            // Row 0 must show time as two-digit hour and minute, a degree-suffixed integer that
            // may be negative, and a whole-number percentage.
            assertTrue(row.dateField.text.matches(Regex("\\d\\d:\\d\\d")))
            assertNotNull(row.iconField.drawable)
            assertTrue(row.tempField.text.matches(Regex("-?\\d+°")))
            assertTrue(row.popField.text.matches(Regex("\\d+%")))
        } finally {
            // Stops the server with no delay, even when an assertion above has failed.
            server.stop(0)
        }
    }
}
