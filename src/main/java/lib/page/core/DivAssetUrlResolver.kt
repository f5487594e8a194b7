/*
 * Rewrites image URLs that use the divkit-asset scheme into paths under the app's divkit assets
 * folder, and returns all other URLs unchanged.
 */
package lib.page.core

class DivAssetUrlResolver : ImageUrlResolver {
    override fun resolveUrl(imageUrl: String): String {
        return if (imageUrl.startsWith(DIV_ASSET_SCHEME)) {
            "file:///android_asset/divkit/${imageUrl.removePrefix("$DIV_ASSET_SCHEME://")}"
        } else {
            imageUrl
        }
    }

    private companion object {
        private const val DIV_ASSET_SCHEME = "divkit-asset"
    }
}
