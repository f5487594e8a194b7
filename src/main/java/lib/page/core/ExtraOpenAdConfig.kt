/*
 * Holds the open-ad configuration read from JSON through the Gson field names is_show and ad_list.
 * enable and keysets are read-only aliases for those two values, and adList is nullable for input
 * without a list.
 */
package lib.page.core

import com.google.gson.annotations.SerializedName
import lib.page.core.util.FirebaseOpenAdConfig

data class ExtraOpenAdConfig(
    @SerializedName("is_show")
    val isShow: Boolean,
    @SerializedName("ad_list")
    val adList: List<FirebaseOpenAdConfig.KeysetModel>?,
) {
    val enable: Boolean get() = isShow
    val keysets: List<FirebaseOpenAdConfig.KeysetModel>? get() = adList

    override fun toString(): String {
        return "ExtraOpenAdConfg(isShow=$isShow, adList=$adList)"
    }
}
