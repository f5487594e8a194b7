package lib.page.core

/** The user's purchase state; this build has no billing, so every user is a free user. */
class PurchaseManager private constructor() {
    fun isFreeUser(): Boolean = true

    companion object {
        private val instance = PurchaseManager()
        @JvmStatic
        fun get(): PurchaseManager = instance
    }
}
