package lib.page.core

/**
 * One daily delivery: a delivery.db category and its type; passed between screens as Gson JSON.
 */
data class DeliveryItem(val categoryCode: Int, val type: Int)
