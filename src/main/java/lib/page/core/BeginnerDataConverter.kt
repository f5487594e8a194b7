package lib.page.core

/**
 * Converts an item's data for the beginner edition (AppConfig.isBeginner). The shipped content has
 * one layout for every edition, so the data is handed back as it is.
 */
class BeginnerDataConverter {
    fun convert(data: String): String = data

    companion object {
        /**
         * convert keeps no state, so one shared instance serves every caller.
         */
        val instance = BeginnerDataConverter()
    }
}
