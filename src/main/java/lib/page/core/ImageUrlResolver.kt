package lib.page.core

/**
 * Maps an image url to the url that is actually loaded.
 */
interface ImageUrlResolver {
    fun resolveUrl(imageUrl: String): String
}
