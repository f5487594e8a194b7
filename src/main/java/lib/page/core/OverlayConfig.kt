package lib.page.core

import com.google.gson.annotations.SerializedName

/** Remote "overlay_configure"; Gson maps the snake_case JSON keys onto these fields. */
data class OverlayConfig(
    @SerializedName("specific_os_not_show_ad")
    val specificOsNotShowAd: Boolean,
    @SerializedName("overlay_popup_repeat")
    val overlayPopupRepeat: Int,
)
