package lib.page.core

/**
 * The action bar's listeners for the repeat dialogs: ItemListener when the item subscription
 * changes, RefreshListener when the bar must redraw. isActive tells whether a repeat session runs.
 */
class ItemSubscriptions private constructor() {

    interface ItemListener {
        fun onSubscribe()
        fun onUnsubscribe()
        fun onUpdate()
    }

    interface RefreshListener {
        fun onRefresh()
    }

    /**
     * Read anew from StudySession on each access; the value is not stored here.
     */
    val isActive: Boolean
        get() = StudySession.get().isActive()

    companion object {
        // One shared instance; the private constructor prevents any other.
        private val instance = ItemSubscriptions()

        @JvmStatic
        fun get(): ItemSubscriptions = instance
    }
}
