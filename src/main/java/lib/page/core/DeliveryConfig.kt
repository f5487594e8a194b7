package lib.page.core

import com.google.gson.annotations.SerializedName

/** Remote "delivery_configure"; Gson maps the snake_case JSON keys onto these fields. */
data class DeliveryConfig(
    @SerializedName("delivery_queue")
    val deliveryQueue: String?,
    @SerializedName("delivery_queue_enable")
    val deliveryQueueEnable: Boolean,
    @SerializedName("new_delivery_configure")
    val newDeliveryConfigure: String?,
)
