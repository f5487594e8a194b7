/*
 * Plain Gson target: each property takes the JSON key named in its SerializedName. A key missing
 * from the JSON leaves the default, which is false, 0 or null.
 */
package lib.page.core

import com.google.gson.annotations.SerializedName

/**
 * The remote-configured icon banner (`<region>_icon`), filled by Gson.
 */
class AdConfig {
    @SerializedName("is_show_icon")
    var isShowIcon: Boolean = false

    @SerializedName("icon_img")
    var iconImg: String? = null

    @SerializedName("icon_url")
    var iconUrl: String? = null

    @SerializedName("icon_txt")
    var iconTxt: String? = null

    @SerializedName("txt_want_day")
    var txtWantDay: Int = 0

    @SerializedName("txt_max_count")
    var txtMaxCount: Int = 0
}
