package lib.page.core.weather

import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import lib.page.core.BaseActivity2
import lib.page.core.databinding.ActivityWeatherBinding

/**
 * The weather delivery screen: the forecast fragment on the background colour the caller passes
 * ("bg_color"), for the device's last known location; the skip button closes it.
 */
class WeatherActivity : BaseActivity2() {
    lateinit var binding: ActivityWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without bg_color the background is #323232.
        binding.fieldRoot.setBackgroundColor(intent.getIntExtra("bg_color", Color.parseColor("#323232")))
        // A btn_bg_res of 0 means none, keeping the layout's own button background.
        intent.getIntExtra("btn_bg_res", 0).takeIf { it != 0 }?.let { binding.btnPraySkip.setBackgroundResource(it) }
        binding.btnPraySkip.setOnClickListener {
            finish()
        }

        // Only on first creation; after recreation the restored fragment is kept rather than
        // replaced.
        if (savedInstanceState == null) {
            // newInstance takes longitude before latitude; with no known location the no-argument
            // form is used.
            supportFragmentManager.beginTransaction()
                .replace(binding.containerWeather.id, lastLocation()?.let { ForecastWeatherFragment.newInstance(it.longitude, it.latitude) } ?: ForecastWeatherFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }

    /** The device's last known location from any enabled provider; null without the location permission. */
    private fun lastLocation(): Location? = if (!hasLocationPermission()) null else
        (getSystemService(LOCATION_SERVICE) as LocationManager).let { lm -> lm.getProviders(true).firstNotNullOfOrNull { lm.getLastKnownLocation(it) } }
}
