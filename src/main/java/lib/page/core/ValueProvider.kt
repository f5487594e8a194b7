package lib.page.core

/**
 * Provides values by string identifier.
 */
interface ValueProvider {

    /**
     * Get the value for an identifier.
     *
     * @param name the identifier for the value.
     * @return the value for the identifier.
     */
    fun get(name: String): Any?
}
