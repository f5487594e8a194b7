package lib.page.core

import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Used as a per-key callback for keysets; every key and model is ignored.
 */
object ConfigKeysetConsumer : (String, FirebaseOpenAdConfig.KeysetModel) -> Unit {
    override fun invoke(key: String, value: FirebaseOpenAdConfig.KeysetModel) {
        // Keysets are accepted without further handling.
    }
}
