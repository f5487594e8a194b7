package lib.page.core

/**
 * The app's names for the one event bus; every form hands out greenrobot's default EventBus, so
 * subscribers use org.greenrobot.eventbus.Subscribe.
 */
object EventBus {
    /**
     * Every accessor returns this same default bus, so posts reach all registered subscribers.
     */
    @JvmStatic
    fun getDefault(): org.greenrobot.eventbus.EventBus = org.greenrobot.eventbus.EventBus.getDefault()

    @JvmStatic
    fun get(): org.greenrobot.eventbus.EventBus = getDefault()

    @JvmStatic
    fun getInstance(): org.greenrobot.eventbus.EventBus = getDefault()

    val instance: org.greenrobot.eventbus.EventBus
        /**
         * Named instance() for Java, since getInstance() would clash with the function above.
         */
        @JvmName("instance") get() = getDefault()
}
