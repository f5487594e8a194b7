// Stand-in for the app's decryption of online search responses (SearchDrawerFragmentViewModel),
// because the online search service can't be had here and no decoder is written: decrypt() fails,
// and the caller then counts no results.
package lib.page.core

object CryptoUtil {
    fun decrypt(text: String, key: String, iv: String): ByteArray =
        throw UnsupportedOperationException("no response decryption in this build")
}
