package lib.page.core

/**
 * Ad models read from the remote ad settings (Gson).
 */
object AdModels {
    class AdModel
}
