/*
 * Holds open-ad settings that Gson fills from JSON, with nested unit groups and per-entry key
 * sets. Each class has a no-argument constructor, so keys missing from the JSON keep the initial
 * values written here.
 */
package lib.page.core.util

import com.google.gson.annotations.SerializedName
import lib.page.core.AppContext
import lib.page.core.R

class FirebaseOpenAdConfig {
    @SerializedName("ad_unit_id")
    var ad_unit_id = ""

    @SerializedName("is_show")
    var is_show = false

    @SerializedName("multi_unit")
    var multiUnit: MultiUnit? = null

    @SerializedName("interstitial_native_ad")
    var interstitionNativeAd: MultiUnit? = null

    @SerializedName("show_weather")
    var showWeather = true

    @SerializedName("only_rectangle")
    var onlyRectangle = false

    /**
     * This is read from string resources when the object is constructed, so AppContext must
     * already hold a context before parsing.
     */
    @SerializedName("weather_sample_name")
    var weatherSampleName: String = AppContext.getAppContext().getString(R.string.hawaii)

    @SerializedName("weather_sample_lat")
    var weatherSampleLat = 21.280693

    @SerializedName("weather_sample_lon")
    var weatherSampleLon = -157.834549

    @SerializedName("weather_sample_image")
    var weatherSampleImage: String? = null

    @SerializedName("compatible_android_go")
    var compatibleAndroidGo = AppContext.isAndroidGo

    class MultiUnit {
        @SerializedName("always_open")
        var alwaysOpen: Boolean = false

        @SerializedName("event_list")
        var event_list: String? = null

        @SerializedName("list")
        var list: String? = null

        @SerializedName("keyset")
        var keyset: HashMap<String, KeysetModel>? = null

        @SerializedName("loop_count")
        var loopCount: Int = 1

        @SerializedName("default_duration")
        var defaultDuration: Long = 5000
    }

    class KeysetModel {
        @SerializedName("type")
        var type: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("ad_size")
        var adSize: String = ""

        @SerializedName("key")
        var keyList: List<Map<String, String>>? = null

        @SerializedName("is_show")
        var isShow = false

        @SerializedName("duration")
        var duration: Long = 5000

        // Mediation code
        @SerializedName("mediation")
        var mediation: Int = 0

        @SerializedName("act_resume")
        var actResume: Boolean = false

        @SerializedName("count")
        var count: Int = 0

        /**
         * Serves as the cache that keySet fills. It has no SerializedName, so Gson reads and
         * writes it under its field name.
         */
        val keyMap: HashMap<String, String> = HashMap()

        /**
         * Flattens keyList into keyMap on the first read and then keeps returning that same
         * mutable map, so later changes to keyList are not seen. A repeated key keeps the last
         * value: [{"a":"1"},{"a":"2","b":"3"}] gives {a=2, b=3}. If the result is empty, the
         * flattening is retried on each read.
         */
        val keySet: HashMap<String, String> get() {
            if (keyMap.isEmpty()) {
                keyList?.forEach { keyElementMap ->
                    keyElementMap.keys.forEach {
                        // Null values are skipped, so an earlier value for that key stays in
                        // place.
                        val key = keyElementMap[it] ?: return@forEach
                        keyMap[it] = key
                    }
                }
            }
            return keyMap
        }

        override fun toString(): String {
            return "type: ${type}, name: ${name}"
        }


    }
}
