package lib.page.core

import com.google.gson.annotations.SerializedName

/** Remote "congratulation_study"; isShareEnabled turns the congratulation check on. */
data class CongratulationSettings(
    @SerializedName("is_share_enabled")
    val isShareEnabled: Boolean,
)
