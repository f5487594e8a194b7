package lib.page.core

import com.google.gson.annotations.SerializedName

/** The settings screen's shortcut banner, read with Gson from the remote config key "<keyPrefix>_banner". */
data class BannerConfig(
    @SerializedName("is_show_banner")
    val isShowBanner: Boolean = false,
    @SerializedName("banner_text")
    val bannerText: String = "",
    @SerializedName("banner_url")
    val bannerUrl: String = "",
    @SerializedName("image_url")
    val imageUrl: String = ""
)
