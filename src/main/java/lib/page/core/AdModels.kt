package lib.page.core

/**
 * Ad models read from the remote ad settings (Gson).
 */
object AdModels {
    /** One entry of a screen's ad list; its type names the network module that shows it. */
    open class AdModel {
        /**
         * Null when the JSON has no type field.
         */
        var type: String? = null
    }
}
