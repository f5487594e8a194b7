package lib.page.core

import com.google.gson.annotations.SerializedName

/**
 * Remote "<app>_native_full_ad" settings of the full-screen native ad (Gson).
 */
class NativeFullAdConfig {
    @SerializedName("enable")
    var enable: Boolean = false

    @SerializedName("enable_multiple_app_ad")
    var enableMultipleAppAd: Boolean = false

    @SerializedName("preload_count")
    var preloadCount: Int? = null
}
