package lib.page.core.weather

import android.graphics.Color
import android.os.Bundle
import lib.page.core.BaseActivity2
import lib.page.core.databinding.ActivityWeatherBinding

/**
 * The weather delivery screen: the forecast fragment on the background colour the caller passes
 * ("bg_color"); the skip button closes it.
 */
class WeatherActivity : BaseActivity2() {
    lateinit var binding: ActivityWeatherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.fieldRoot.setBackgroundColor(intent.getIntExtra("bg_color", Color.parseColor("#323232")))
        intent.getIntExtra("btn_bg_res", 0).takeIf { it != 0 }?.let { binding.btnPraySkip.setBackgroundResource(it) }
        binding.btnPraySkip.setOnClickListener {
            finish()
        }

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.containerWeather.id, ForecastWeatherFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }
}
