package lib.wordbit.lockservice

/**
 * The review-delivery alarm's names that the settings screen shares: the pref key of the
 * "receive all review deliveries" switch (default true), and the id base of the delivery notifications.
 */
object DeliveryAlarmReceiver {
    const val allNotiEnableKey = "KEY_DELIVERY_ALL_NOTI_ENABLE"
    /** Each delivery category's notification id is this base plus its category code. */
    const val notificationIdBase = 2000
}
