package lib.page.core

import com.google.gson.annotations.SerializedName
import lib.page.core.util.FirebaseOpenAdConfig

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

    /** The networks to try in order, as [lib.page.core.ad.dialog.AdFullDialog] loads them. */
    @SerializedName("ad_list")
    var adList: List<FirebaseOpenAdConfig.KeysetModel>? = null
}
