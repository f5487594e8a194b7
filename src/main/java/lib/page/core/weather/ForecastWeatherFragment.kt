/*
 * Shows a weather forecast screen. It reads coordinates from its arguments, fills yesterday's
 * min/max from a stored colon-separated preference, fetches an hourly forecast over HTTP and hands
 * the parsed entries to a horizontal list. onCreateView inflates the binding, reads the ad
 * configuration from Firebase Remote Config and copies lat/lon. onViewCreated then calls initView
 * before getForecast, so binding and openAdConfig are set before either runs. The fragment stays
 * registered with the event bus only between onStart and onStop.
 */
package lib.page.core.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import lib.page.core.AppContext
import lib.page.core.EventBus
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.RemoteConfig
import lib.page.core.Subscribe
import lib.page.core.ad.nativead.rect.NativeAdmobView
import lib.page.core.databinding.FragmentForecastBinding
import lib.page.core.databinding.ItemWeatherDailyBinding
import lib.page.core.databinding.ItemWeatherHourlyBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForecastWeatherFragment : Fragment() {
    /**
     * These stay 0.0 when the fragment has no arguments; onCreateView overwrites them from the
     * bundle.
     */
    var lat: Double = 0.0
    var lon: Double = 0.0
    lateinit var binding: FragmentForecastBinding
    var openAdConfig: FirebaseOpenAdConfig? = null
    companion object {
        fun newInstance() = ForecastWeatherFragment()
        /**
         * The parameters come in lon, lat order, while getForecast takes lat first, so callers
         * must watch the order.
         */
        fun newInstance(lon: Double, lat: Double) : ForecastWeatherFragment {
            val fragment = ForecastWeatherFragment()
            val bundle = Bundle()
            bundle.putDouble("lon", lon)
            bundle.putDouble("lat", lat)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun getForecast(lat: Double, lon: Double) {
        // The block waits until the lifecycle is at least STARTED and runs on the main thread,
        // which is why it can touch binding directly; the scope cancels it when the fragment is
        // destroyed.
        lifecycleScope.launchWhenStarted {
            CLog.d("startJob")
            // The stored value is split on ":", with index 2 shown as max and index 3 as min. For
            // example, "x:y:12:5" shows max 12 and min 5. With no stored value, the yesterday row
            // is hidden.
            Prefs.getString("YESTERDAY_WEATHER", null)?.let {
                val list = it.split(":")
                binding.minTempField.text = list[3]
                binding.maxTempField.text = list[2]
            } ?: kotlin.run {
                binding.yesterdayLayout.visibility = View.GONE
            }
            try {
                CLog.d("DEBUG_WEATHER", "LAT :: $lat, LON :: $lon")
                // newInstance() carries no location, so nothing is asked for.
                arguments ?: return@launchWhenStarted
                // A stored setting of 0 selects metric units, and any other value selects
                // imperial. LocationUtils.tempType is the default when nothing is stored.
                val units = if (Prefs.getInt(DialogWeatherSettingCore.WEATHER_USER_SETTING_IS_CELSIUS, LocationUtils.tempType) == 0) "metric" else "imperial"
                // The service's address is a setting (a stand-in on this machine by default).
                val url = "${Prefs.getString("WEATHER_API_URL", "http://127.0.0.1:8089")}/data/2.5/forecast?lat=$lat&lon=$lon&units=$units&cnt=8&appid=${RemoteConfig.getString("KEY_OPEN_WEATHER_MAP", "")}"
                // The blocking read runs on the IO dispatcher, then execution resumes on the main
                // thread for the adapter assignment.
                val json = withContext(Dispatchers.IO) { URL(url).readText() }
                // Gson maps the JSON onto HourlyForecastModel, and its list becomes the adapter
                // data. Network or parse failures go to the catch, leaving the list without an
                // adapter.
                binding.hourlyForecastList.adapter = HourlyAdapter(Gson().fromJson(json, HourlyForecastModel::class.java).list)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Invoked by the event bus while the fragment is registered, between onStart and onStop.
     */
    @Subscribe
    fun getLocationEvent(event: LocationEvent) {
    }

    class HourlyAdapter(val list: ArrayList<HourlyForecastModel.WeatherModel>) : RecyclerView.Adapter<HourlyAdapter.ViewHolder>() {
        class ViewHolder(item: ItemWeatherHourlyBinding) : RecyclerView.ViewHolder(item.root) {
            val binding = item
        }
        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val weatherModel = list[position]
            // Each row shows one forecast entry, in the order the list holds them.
            holder.binding.dateField.text = LocationUtils.convertTime(weatherModel.dt)
            // The resource name is "w" followed by the icon code of the first weather entry; an
            // empty weather array would throw here.
            holder.binding.iconField.setImageResource(WeatherConnection.getDrawableResourceByName("w${(weatherModel.weather[0] as HourlyForecastModel.Weather).icon}"))
            // toInt truncates toward zero, so 21.8 shows as 21° and -0.6 shows as 0°.
            holder.binding.tempField.text = "${weatherModel.main.temp.toInt()}°"
            // pop is a fraction, so 0.357 becomes 35.7 and then 35% after truncation.
            holder.binding.popField.text = "${(weatherModel.pop * 100).toInt()}%"
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemWeatherHourlyBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_weather_hourly, parent, false))
            return ViewHolder(binding)
        }
    }

    class DailyAdapter(val list: ArrayList<DailyForecastModel.WeatherModel>) : RecyclerView.Adapter<DailyAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemWeatherDailyBinding) : RecyclerView.ViewHolder(binding.root)
        override fun getItemCount(): Int = list.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            with(list[position]) {
                // The converted date is split on ":". The first part is the date text, and the
                // second is the day key used for both the label and the colour.
                val dateSplit = LocationUtils.convertDate(this.dt).split(":")
                holder.binding.dateField.text = dateSplit[0]
                // The first row always reads as today, whatever its date.
                if (position != 0) holder.binding.dayField.text = LocationUtils.convertDayOfWeek(dateSplit[1])
                else  holder.binding.dayField.setText(R.string.w_today)
                holder.binding.dayField.setTextColor(LocationUtils.convertDayOfWeekColor(dateSplit[1]))
                holder.binding.dateField.setTextColor(LocationUtils.convertDayOfWeekColor(dateSplit[1]))
                holder.binding.iconField.setImageResource(WeatherConnection.getDrawableResourceByName("w${(this.weather[0] as DailyForecastModel.Weather).icon}"))
                holder.binding.maxTempField.text = "${this.temp.max.toInt()}°"
                holder.binding.minTempField.text = "${this.temp.min.toInt()}°"
                holder.binding.popField.text = "${(this.pop * 100).toInt()}%"
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemWeatherDailyBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_weather_daily, parent, false))
            return ViewHolder(binding)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        // The layout is inflated with no parent and attachToRoot false; the fragment system
        // attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forecast, null, false)
        initAd()
        arguments?.let {
            lat = it.getDouble("lat")
            lon = it.getDouble("lon")
        }
        return binding.root
    }

    fun initAd() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        // This only applies default settings and does not fetch, so getString below reads whatever
        // values are already activated.
        remoteConfig.setConfigSettingsAsync(configSettings)

        // The key is the last package segment, without any "2", plus "_open_ad"
        val key = AppContext.getAppContext().packageName.split(".").let { it[it.size-1].replace("2", "") + "_open_ad" }
        // For a package ending in "app2", the key becomes "app_open_ad"; every "2" is removed, so
        // "v22x" becomes "vx".
        val json = remoteConfig.getString(key)
        CLog.d("OPEN_AD_LOG", "openAdConfigure    " + json.length)
        // If no usable value is activated, openAdConfig can end up null, and initView treats that
        // as no ad.
        openAdConfig = Gson().fromJson(json, FirebaseOpenAdConfig::class.java)
    }

    override fun onStop() {
        // This is paired with the registration in onStart so the subscriber is never registered
        // twice.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This uses the lat/lon copied in onCreateView; they remain 0.0 for newInstance().
        getForecast(lat, lon)
    }

    fun initView() {
        // The hourly list scrolls sideways, and the adapter is attached later by getForecast.
        binding.hourlyForecastList.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
        // The ad is requested only when the config holds a keyset for "delivery_weather_mid".
        // Otherwise it is hidden at once; when a keyset exists, its visibility follows the load
        // callbacks.
        openAdConfig?.interstitionNativeAd?.keyset?.get("delivery_weather_mid")?.let { keyset ->
            binding.rectNativeAdView.loadAdWithListener("delivery_weather_mid", keyset, object : NativeAdmobView.AdLoadCallback{
                override fun onFail() {
                    binding.rectNativeAdView.visibility = View.GONE
                }
                override fun onLoaded() {
                    binding.rectNativeAdView.visibility = View.VISIBLE
                }
            })
        } ?: kotlin.run {
            binding.rectNativeAdView.visibility = View.GONE
        }
    }
}
