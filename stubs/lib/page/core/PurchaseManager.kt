// Stand-in for the app's billing (no billing code or service is in the tree): every user is unpaid.
package lib.page.core

/** The user's purchase state; with no billing every user is a free user. */
class PurchaseManager private constructor() {
    fun isFreeUser(): Boolean = true

    companion object {
        private val instance = PurchaseManager()
        @JvmStatic
        fun get(): PurchaseManager = instance
    }
}
