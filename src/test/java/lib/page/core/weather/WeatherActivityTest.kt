package lib.page.core.weather

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import lib.page.core.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 35: the weather screen opens on the caller's colour with the forecast, showing yesterday's stored temperatures in white. */
@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {
    @Test
    fun showsTheForecastWithYesterday() {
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
}
