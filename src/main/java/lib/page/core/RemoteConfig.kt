/*
 * Holds remote app settings that Gson fills through the SerializedName keys. The setters are
 * private, so outside code can read the values but not assign them. Unset fields keep defaults
 * such as a 20000 ad refresh time.
 */
package lib.page.core

import com.google.gson.annotations.SerializedName
import lib.page.core.AdModels.AdModel

class RemoteAppConfig {
    @SerializedName("current_version")
    var currentVersion: String? = null
        private set

    @SerializedName("emergency_version")
    var emergencyVersion: String? = null
        private set

    @SerializedName("write_history")
    var writeHistory: Boolean = false
        private set

    @SerializedName("pre_ad")
    var preAd: AdModel? = null
        private set

    @SerializedName("ad_refresh_time")
    var adRefreshTime: Long = 20000
        private set
}
