package lib.wordbit.lockservice

/**
 * The review-delivery alarm's names that the settings screen shares: the pref key of the
 * "receive all review deliveries" switch (default true).
 */
object DeliveryAlarmReceiver {
    const val allNotiEnableKey = "KEY_DELIVERY_ALL_NOTI_ENABLE"
}
